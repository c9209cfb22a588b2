// Stands for a shrunk task-state holder: status 2 means the work was cancelled, so no completion
// is signalled for it.
package state;

public final class TaskState {
    public volatile int status;

    public TaskState(int status) {
        this.status = status;
    }
}
