// Stands for a Play services task that a continuation may finish (renamed).
package tasks;

public class PendingTask extends SignInTask {
    public boolean isDone() {
        return isComplete();
    }

    /** Completes the task with no result, if it is still pending. */
    public void finish() {
        trySetResult(null);
    }
}
