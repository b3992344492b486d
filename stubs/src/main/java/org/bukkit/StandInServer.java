// Stand-in for a Paper server: runs the plug-in that plugin.yml names on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    final BukkitScheduler scheduler = new BukkitScheduler();
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();

    StandInServer() { Bukkit.server = this; }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInServer server = new StandInServer();
        Map<String, String> description =
                new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin =
                (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        // No onLoad call comes first, as a server would make.
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(plugin, in.nextLine().split(" ", -1));
        }
        plugin.onDisable();
    }

    private void run(JavaPlugin plugin, String[] words) throws ReflectiveOperationException {
        Player player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1]));
        } else if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                scheduler.tick();
            }
        } else if (words[1].matches("hit|shoot")) {
            Player other = players.get(words[2]);
            Entity damager = player == null ? new Entity() { } : player;
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(
                    words[1].equals("hit") ? damager : (Projectile) () -> damager, other);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                // Every uncancelled hit costs exactly 1 health, while a server works the damage
                // out from the attack.
                other.damage(1);
            }
            System.out.println("cancelled: " + event.isCancelled() + ", health: "
                    + other.getHealth() + ", velocity: " + other.getVelocity());
        } else {
            boolean tab = words[1].equals("tab");
            String label = words[tab ? 2 : 1].substring(1);
            String[] arguments = Arrays.copyOfRange(words, tab ? 3 : 2, words.length);
            Command command = plugin.getCommand(label);
            // Messages go straight to standard output, with no name or permissions, unlike a
            // server's ConsoleCommandSender.
            CommandSender sender = player != null ? player : System.out::println;
            if (command == null) {
                sender.sendMessage("Unknown command /" + label);
            } else if (tab) {
                System.out.println(command.tabComplete(sender, label, arguments));
            } else {
                command.execute(sender, label, arguments);
            }
        }
    }
}
