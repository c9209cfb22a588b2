// Stands for play-services-tasks' direct executor (TaskExecutors' inline one): runs each listener
// at once on the thread that completes the task.
package tasks;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
