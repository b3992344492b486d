// Stand-in for the Paper API.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static StandInServer server;

    public static BukkitScheduler getScheduler() { return server.scheduler; }

    public static PluginManager getPluginManager() { return server.pluginManager; }

    /**
     * Gives Java's global logger, not the server's logger as Bukkit does.
     */
    public static Logger getLogger() { return Logger.getGlobal(); }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
