// Stand-in for the Paper API.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {

    private final String name;
    private final World world = new World();
    private final Location location = new Location(0, 64, 0);
    private final PersistentDataContainer container = new PersistentDataContainer();
    private double health = 20;
    private Vector velocity = new Vector(0, 0, 0);

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public void sendMessage(String message) { System.out.println(name + " sees: " + message); }

    public void sendActionBar(Component message) {
        System.out.println(name + " action bar: "
                + LegacyComponentSerializer.legacySection().serialize(message));
    }

    public PersistentDataContainer getPersistentDataContainer() { return container; }

    public double getHealth() { return health; }

    /**
     * Accepts any value; Bukkit throws IllegalArgumentException outside zero to the maximum
     * health.
     */
    public void setHealth(double health) { this.health = health; }

    /**
     * Subtracts directly, with no armor or damage event, and health can fall below zero, where
     * Bukkit stops at zero.
     */
    public void damage(double amount) {
        health -= amount;
        if (health <= 0) {
            System.out.println(name + " dies");
        }
    }

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return world; }

    public Vector getVelocity() { return velocity; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
