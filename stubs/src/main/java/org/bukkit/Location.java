// Stand-in for the Paper API.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {

    private double x;
    private double y;
    private double z;
    private final float yaw;

    public Location(double x, double y, double z, float yaw) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    // Yaw 0 faces +z; "0 -" keeps 0.0 from being -0.0.
    public Vector getDirection() {
        return new Vector(0 - Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)));
    }

    @Override
    public Location clone() { return new Location(x, y, z, yaw); }

    @Override
    public String toString() { return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z); }
}
