// Stand-in for the Paper API.
package org.bukkit;

public record Color(int red, int green, int blue) {

    public static final Color RED = new Color(255, 0, 0);
}
