/*
 * Blocks player-versus-player damage unless both the victim and the attacker carry the plugin's
 * PvP flag, counting a projectile's shooter as the attacker. The flag is the shared key read at
 * construction, and the constructor registers the listener itself. When a hit is blocked, the
 * attacker gets an action-bar message saying whether their own PvP or the victim's is off.
 */
package eu.evvodex.pvptoggle.events;

import eu.evvodex.pvptoggle.PvPToggle;

import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.persistence.PersistentDataContainer;

public class PlayerListeners implements Listener {

    private final PvPToggle plugin;
    private final NamespacedKey key;

    public PlayerListeners(PvPToggle plugin) {
        this.plugin = plugin;
        this.key = plugin.getNameSpacedKey();
        plugin.setListeners(this);
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onDamage(EntityDamageByEntityEvent damageEvent) {
        if (damageEvent.getEntity() instanceof Player) {
            Player player = (Player) damageEvent.getEntity();
            PersistentDataContainer playerContainer = player.getPersistentDataContainer();
            // Resolves arrows and other projectiles to whoever fired them. A non-player shooter,
            // such as a dispenser or a skeleton, fails the next check, so the hit is left alone.
            Object damager = damageEvent.getDamager() instanceof Projectile projectile
                    ? projectile.getShooter() : damageEvent.getDamager();
            if (damager instanceof Player) {
                Player attacker = (Player) damager;
                PersistentDataContainer attackerContainer = attacker.getPersistentDataContainer();

                // Together the three cases cover every combination except both players flagged, so
                // damage gets through only when both players have opted in.
                if ((!playerContainer.has(key) && !attackerContainer.has(key))
                        || (!attackerContainer.has(key) && playerContainer.has(key))
                        || (attackerContainer.has(key) && !playerContainer.has(key))) {

                    // Cancels the real hit but applies 1 point of damage for the hurt effect and a
                    // small push along the attacker's facing, then restores the saved health. At 1
                    // health or less, the damage step is skipped.
                    if (plugin.getConfig().getBoolean("settings.enable-damage-indication")) {
                        damageEvent.setCancelled(true);
                        double health = player.getHealth();
                        if (health > 1) {
                            player.damage(1);
                        }
                        player.setVelocity(
                                attacker.getLocation().getDirection().multiply(0.2));
                        player.setHealth(health);
                    } else {
                        damageEvent.setCancelled(true);
                    }

                    // An unflagged attacker means their own PvP is off; otherwise the victim must
                    // be the unflagged one.
                    if (!attackerContainer.has(key)) {
                        attacker.sendActionBar(LegacyComponentSerializer.legacyAmpersand().deserialize(
                                plugin.getLanguageData().disabledSelf()));
                    } else {
                        attacker.sendActionBar(LegacyComponentSerializer.legacyAmpersand().deserialize(
                                plugin.getLanguageData().disabledOther(player)));
                    }
                }

            }
        }
    }

}
