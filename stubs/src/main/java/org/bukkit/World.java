// Stand-in for the Paper API.
package org.bukkit;

public class World {

    public <T> void spawnParticle(Particle particle, Location location, int count,
            double offsetX, double offsetY, double offsetZ, double extra, T data) {
        // Prints the call instead of showing particles to players.
        System.out.println(count + " " + particle + " " + data + " at " + location);
    }
}
