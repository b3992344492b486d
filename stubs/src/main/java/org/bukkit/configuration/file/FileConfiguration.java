// Stand-in for the Paper API.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

    Object values;

    public FileConfiguration options() { return this; }

    // Nothing here saves defaults.
    public void copyDefaults(boolean copy) { }

    private Object get(String path) {
        Object value = values;
        for (String part : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(part) : null;
        }
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }

    /**
     * A non-string value throws here; Bukkit returns its toString() instead.
     */
    public String getString(String path) { return (String) get(path); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
