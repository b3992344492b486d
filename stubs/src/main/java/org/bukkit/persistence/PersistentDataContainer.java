// Stand-in for the Paper API.
package org.bukkit.persistence;

import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {

    public boolean has(NamespacedKey key) { return containsKey(key); }

    public boolean has(NamespacedKey key, Class<?> type) { return type.isInstance(get(key)); }

    /**
     * The type argument is ignored when storing.
     */
    public <T> void set(NamespacedKey key, Class<T> type, T value) { put(key, value); }
}
