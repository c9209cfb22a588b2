// Stands for a small holder of a pending task (renamed): value = the task a flush completes.
package app.bridge;

import app.tasks.Task;

public class TaskHolder {
    public final int kind;
    public Object value;

    public TaskHolder(int kind) {
        this.kind = kind;
        this.value = new Task();
    }
}
