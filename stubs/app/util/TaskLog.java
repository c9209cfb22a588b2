// Stands for OkHttp's TaskLogger (renamed): fine-level log lines about queued tasks.
package app.util;

import app.net.task.QueueTask;
import app.net.task.TaskDispatcher;
import app.net.task.TaskQueue;

public final class TaskLog {
    private TaskLog() {
    }

    public static void log(QueueTask task, TaskQueue queue, String message) {
        TaskDispatcher.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A nanosecond duration, rounded to µs, ms or s and right-aligned in 6 characters. */
    public static String formatDuration(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = ((nanos - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanos <= -999_500L) {
            text = ((nanos - 500_000L) / 1_000_000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500L) {
            text = ((nanos + 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500_000L) {
            text = ((nanos + 500_000L) / 1_000_000L) + " ms";
        } else {
            text = ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format("%6s", text);
    }
}
