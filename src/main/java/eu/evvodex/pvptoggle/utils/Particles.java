/*
 * Periodic task that, for each online player carrying the PvP flag, launches a short task
 * repeating every tick that traces a ring of red dust one block around them. The plugin schedules
 * the outer run every second, so each flagged player gets a fresh ring each second.
 */
package eu.evvodex.pvptoggle.utils;

import eu.evvodex.pvptoggle.PvPToggle;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.scheduler.BukkitRunnable;

public class Particles implements Runnable {

    private final PvPToggle plugin;

    public Particles(PvPToggle plugin) {
        this.plugin = plugin;
    }


    @Override
    public void run() {
        Bukkit.getOnlinePlayers().forEach(player -> {
            PersistentDataContainer container = player.getPersistentDataContainer();
            if (container.has(plugin.getNameSpacedKey())) {


                // Draws one full circle of red dust around the player, one step per tick
                new BukkitRunnable() {
                    // Angle in radians. It grows by π/10 each tick, so the ring takes about twenty
                    // ticks, and the task cancels itself once the angle passes 2π.
                    double phi = 0;

                    @Override
                    public void run() {
                        phi += Math.PI / 10;
                        Location loc = player.getLocation();
                        // Offsets by the cosine and sine of the angle on the horizontal plane, one
                        // block from the player's current position, so the ring follows a moving
                        // player.
                        loc.add(Math.cos(phi), 0, Math.sin(phi));
                        player.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0, 0, 0, 0,
                                new Particle.DustOptions(Color.RED, 1));
                        if (phi > 2 * Math.PI) {
                            cancel();
                        }
                    }
                }.runTaskTimerAsynchronously(plugin, 0, 1);
            }
        });
    }
}
