/*
 * Handles /pvp toggle for players by flipping a PvP flag, stored as an integer under the plugin's
 * shared key in their persistent data, and sending the matching message from LanguageData. The
 * constructor registers this instance as both executor and tab completer, so creating it is enough
 * to wire up the command. Elsewhere only the flag's presence matters; the stored value is always
 * 1.
 */
package eu.evvodex.pvptoggle.commads;

import eu.evvodex.pvptoggle.PvPToggle;
import eu.evvodex.pvptoggle.utils.LanguageData;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PVPCommand implements CommandExecutor, TabCompleter {

    private final PvPToggle plugin;
    private final LanguageData languageData;

    public PVPCommand(PvPToggle plugin) {
        this.plugin = plugin;
        // Captured once here, so LanguageData must already be built when this constructor runs.
        this.languageData = plugin.getLanguageData();
        plugin.setCommand("pvp", this, this);
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command,
            @NotNull String label, @NotNull String[] args) {
        // Suggests toggle only for the first argument; returning null lets Bukkit fall back to its
        // default suggestions.
        if (command.getName().equalsIgnoreCase("pvp") && args.length == 1) {
            List<String> results = new ArrayList<>();
            results.add("toggle");
            return results;
        }
        return null;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command,
            @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            PersistentDataContainer container = player.getPersistentDataContainer();
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("toggle")) {
                    // A present flag means PvP is on: removing it switches PvP off, and adding it
                    // switches PvP on.
                    if (container.has(plugin.getNameSpacedKey(), PersistentDataType.INTEGER)) {
                        container.remove(plugin.getNameSpacedKey());
                        player.sendMessage(languageData.disable());
                    } else {
                        container.set(plugin.getNameSpacedKey(), PersistentDataType.INTEGER, 1);
                        player.sendMessage(languageData.enable());
                    }
                    return true;
                }
            }
        }
        // Reached for console senders, missing or extra arguments, or any word other than toggle;
        // returning false makes Bukkit show the command's usage message.
        return false;
    }


}
