// Stands for PerfMark (renamed): task tracing, off as in PerfMark's default (no tracing
// implementation is loaded), so its calls record nothing.
package app.tracing;

public final class TaskTracer {
    /** The tracing implementation in use: the disabled one. */
    public static final TaskTracer impl = new TaskTracer();

    private TaskTracer() {
    }

    /** Marks the start of a traced task; tracing is disabled, so nothing is recorded. */
    public static void startTask() {
    }
}
