// Stand-in for the Paper API.
package org.bukkit.entity;

public interface Projectile extends Entity {

    Entity getShooter();
}
