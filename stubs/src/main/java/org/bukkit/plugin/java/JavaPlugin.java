// Stand-in for the Paper API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final String name;
    private final Map<String, Command> commands = new HashMap<>();

    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        name = (String) description.get("name");
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((label, command) ->
                commands.put(label, new Command(label, command.get("usage"))));
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public String getName() { return name; }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Reads the file afresh on each call and adds no defaults from the jar; Bukkit loads once,
     * caches the result and sets the bundled config.yml as defaults.
     */
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(new File("plugins/" + name, "config.yml"));
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public void saveResource(String resource, boolean replace) {
        File file = new File("plugins/" + name, resource);
        if (replace || !file.exists()) {
            file.delete();
            file.getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/" + resource)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                // As on a server, the file is then left out.
            }
        }
    }
}
