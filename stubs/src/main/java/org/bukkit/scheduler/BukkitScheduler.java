// Stand-in for the Paper API; all tasks run on the ticks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long currentTick;

    /**
     * The plugin is ignored; Bukkit rejects a null or disabled plugin.
     */
    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {currentTick + delay, period});
    }

    public void cancel(Runnable task) { tasks.remove(task); }

    public void tick() {
        new LinkedHashMap<>(tasks).forEach((task, timing) -> {
            if (tasks.containsKey(task) && timing[0] <= currentTick) {
                timing[0] += timing[1];
                task.run();
            }
        });
        currentTick++;
    }
}
