// Stand-in for the Paper API; players here face +z.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {

    private double x;
    private double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * Always +z here, whatever the facing; Bukkit derives it from yaw and pitch.
     */
    public Vector getDirection() { return new Vector(0, 0, 1); }

    @Override
    public Location clone() { return new Location(x, y, z); }

    @Override
    public String toString() { return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z); }
}
