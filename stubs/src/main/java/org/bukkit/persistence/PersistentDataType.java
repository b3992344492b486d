// Stand-in for the Paper API; its types are classes.
package org.bukkit.persistence;

public interface PersistentDataType {

    Class<Integer> INTEGER = Integer.class;
}
