// Stands for play-services-tasks' TaskExecutors: main runs listeners on the main thread.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor main = CallbackExecutors.DEFAULT;

    private TaskExecutors() {
    }
}
