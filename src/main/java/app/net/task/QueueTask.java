package app.net.task;

import checks.Preconditions;

public abstract class QueueTask {
    public TaskQueue queue;
    public final boolean daemon;
    public final String name;

    public long nextRunNanos;

    /**
     * The task's name is its string form.
     */
    @Override
    public final String toString() {
        return this.name;
    }

    // returns the delay in nanoseconds until the next run, or -1 to not run again
    public abstract long runOnce();

    /**
     * The name must pass the parameter check. nextRunNanos starts at -1, the same value runOnce
     * returns for no further run.
     */
    public QueueTask(String name, boolean daemon) {
        Preconditions.checkParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        this.nextRunNanos = -1L;
    }
}
