// Stand-in for the Paper API: the types of persistent data, as classes.
package org.bukkit.persistence;

public interface PersistentDataType {

    Class<Integer> INTEGER = Integer.class;
}
