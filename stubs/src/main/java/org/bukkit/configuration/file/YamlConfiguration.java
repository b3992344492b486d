// Stand-in for the Paper API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Malformed YAML throws here, unlike Paper.
            config.values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            // As on a server, the configuration is then empty.
        }
        return config;
    }
}
