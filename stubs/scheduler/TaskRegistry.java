// Stands for a library's registry of running fetches (renamed): entries by key under lock, and the
// listeners told when one finishes.
package scheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskRegistry {
    public final Object lock = new Object();
    public final List<TaskListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TaskEntry> tasks = new HashMap<>();

    public TaskEntry getTask(String key) {
        synchronized (lock) {
            return tasks.get(key);
        }
    }

    public void put(String key, TaskEntry entry) {
        synchronized (lock) {
            tasks.put(key, entry);
        }
    }

    public void remove(String key) {
        synchronized (lock) {
            tasks.remove(key);
        }
    }
}
