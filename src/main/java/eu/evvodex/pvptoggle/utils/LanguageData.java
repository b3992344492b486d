/*
 * Builds chat strings from the message configuration the plugin loaded, turning & colour codes
 * into section signs and filling %p% with the prefix. Each getter returns an empty string when its
 * key is absent.
 */
package eu.evvodex.pvptoggle.utils;

import eu.evvodex.pvptoggle.PvPToggle;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class LanguageData {

    private final PvPToggle plugin;
    private final FileConfiguration config;

    public LanguageData(PvPToggle plugin) {
        this.plugin = plugin;
        // Read once here, so the plugin must load the message file before constructing this
        // object.
        this.config = plugin.getMessageConfig();
    }

    public String prefix() {
        String prefix = "";
        if (config.contains("prefix")) {
            prefix = config.getString("prefix");
            assert prefix != null;
            // Converted here so that inserting the prefix into already-converted messages needs no
            // second pass.
            prefix = prefix.replace("&", "§");
        }
        return prefix;
    }

    public String enable() {
        String result = "";
        if (config.contains("enable")) {
            result = config.getString("enable");
            assert result != null;
            // Codes are replaced before %p% is filled. For example, with the prefix &7[PvP], the
            // text &a%p% on becomes §a§7[PvP] on.
            result = result.replace("&", "§");
            result = result.replace("%p%", prefix());
        }
        return result;
    }

    public String disable() {
        String result = "";
        if (config.contains("disable")) {
            result = config.getString("disable");
            assert result != null;
            result = result.replace("&", "§");
            result = result.replace("%p%", prefix());

        }
        return result;
    }

    public String disabledSelf() {
        String result = "";
        if (config.contains("disabled-self")) {
            result = config.getString("disabled-self");
            assert result != null;
            result = result.replace("&", "§");
            result = result.replace("%p%", prefix());
        }
        return result;
    }

    public String disabledOther(Player player) {
        String result = "";
        if (config.contains("disabled-other")) {
            result = config.getString("disabled-other");
            assert result != null;
            result = result.replace("&", "§");
            result = result.replace("%p%", prefix());
            // Fills every %player% with the victim's name after the prefix step.
            result = result.replaceAll("%player%", player.getName());
        }
        return result;
    }





}
