// Stand-in for the Paper API.
package org.bukkit;

public enum Particle {
    REDSTONE;

    public record DustOptions(Color color, float size) { }
}
