// Stands for ML Kit's per-model logger (renamed): post(task, event) runs a logging task on the
// shared ML Kit thread; the events stay on this device (logcat and a bounded list).
package app.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelSource {
    private static final int MAX_EVENTS = 100;

    public final String name;
    /** The logged events, oldest first. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public ModelSource(String name) {
        this.name = name;
    }

    /** The model's name, which is also where its files are looked up. */
    public String getPath() {
        return name;
    }

    /** Runs the logging task for the event on the shared ML Kit thread. */
    public void post(Runnable task, EventCode event) {
        mlcommon.TaskExecutor.INSTANCE.execute(task);
    }

    /** Records one event line. */
    public void log(EventCode event, String details) {
        String line = event + " " + details;
        synchronized (events) {
            events.add(line);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
        Log.d("MLKit/" + name, line);
    }
}
