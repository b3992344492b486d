/*
 * Plugin entry point that loads config.yml and a message file, builds the shared LanguageData, and
 * creates the pvp command and the damage listener. Each of those registers itself through the
 * setCommand and setListeners helpers here. A single NamespacedKey named pvp is handed to the
 * command, the listener and the particle task, and its presence in a player's persistent data is
 * the flag all of them check. When settings.particle-effects is true, a repeating particle task
 * starts after setup.
 */
package eu.evvodex.pvptoggle;

import eu.evvodex.pvptoggle.commads.PVPCommand;
import eu.evvodex.pvptoggle.events.PlayerListeners;
import eu.evvodex.pvptoggle.utils.LanguageData;
import eu.evvodex.pvptoggle.utils.Particles;

import java.io.File;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class PvPToggle extends JavaPlugin {

    /**
     * Created when the plugin object is constructed, so it exists before onEnable; every consumer
     * reads this same instance through getNameSpacedKey.
     */
    private final NamespacedKey key = new NamespacedKey(this, "pvp");
    /**
     * Stays null unless settings.message-file is present in the config.
     */
    private FileConfiguration messageConfig;
    private LanguageData languageData;

    @Override
    public void onEnable() {
        init();

        if (getConfig().getBoolean("settings.particle-effects")) {
            // Starts at once and repeats every 20 ticks (one second), off the main thread.
            Bukkit.getScheduler().runTaskTimerAsynchronously(this, new Particles(this), 0, 20);
        }

    }

    @Override
    public void onDisable() {

    }

    /**
     * Order matters: LanguageData reads the message config in its constructor, and PVPCommand
     * reads LanguageData in its own constructor. So config must run first and commands afterwards.
     */
    private void init() {
        config();
        languageData = new LanguageData(this);
        commands();
        events();
    }

    private void config() {

        // Resolves relative to the server's working directory, giving plugins/PvPToggle for this
        // class.
        final String path = "plugins/" + this.getClass().getSimpleName();

        // On first run this writes the bundled config.yml; on later runs it merges bundled
        // defaults into the loaded file for any missing keys.
        if (!(new File(path + "/config.yml").exists()))
            saveDefaultConfig();
        else
            getConfig().options().copyDefaults(true);

        if (getConfig().contains("settings.message-file")) {
            String filePath = getConfig().getString("settings.message-file");
            assert filePath != null;
            // A custom file is used only if it is named something other than default.yml and
            // exists. Otherwise the bundled default.yml is written out, overwriting any edited
            // copy, and then loaded.
            if (!(filePath.equalsIgnoreCase("default.yml"))
                    && new File(path + "/" + filePath).exists()) {
                messageConfig = YamlConfiguration.loadConfiguration(new File(path + "/" + filePath));
            } else {
                saveResource("default.yml", true);
                messageConfig =
                        YamlConfiguration.loadConfiguration(new File(path + "/default.yml"));
            }
            Bukkit.getLogger().info("[" + getName() + "] Loaded messages.");
        }
    }

    private void commands() {
        new PVPCommand(this);
    }

    private void events() {
        new PlayerListeners(this);
    }

    public void setCommand(String command, CommandExecutor executor) {
        // Throws NullPointerException if the command is not declared in plugin.yml, because
        // getCommand then returns null.
        Objects.requireNonNull(getCommand(command)).setExecutor(executor);
    }

    public void setCommand(String command, @NotNull CommandExecutor executor,
            @NotNull TabCompleter completer) {
        Objects.requireNonNull(getCommand(command)).setExecutor(executor);
        Objects.requireNonNull(getCommand(command)).setTabCompleter(completer);
    }

    public void setListeners(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, this);
    }

    public NamespacedKey getNameSpacedKey() {
        return key;
    }

    public FileConfiguration getMessageConfig() {
        return messageConfig;
    }

    public LanguageData getLanguageData() {
        return languageData;
    }
}
