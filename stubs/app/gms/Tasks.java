// Stands for play-services-tasks' Tasks (renamed): a task already completed.
package app.gms;

import app.tasks.Task;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
