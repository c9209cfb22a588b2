// Stands for Play services' Task under its machine-made name (l = isSuccessful, i = getException,
// j = getResult).
package G3;

public abstract class p_2 {
    /** True when the task completed with a result. */
    public abstract boolean l();

    /** The failure, or null. */
    public abstract Exception i();

    /** The result. */
    public abstract Object j();

    /** addOnSuccessListener(executor, listener): listener.c(result) on executor once the task succeeded. */
    public p_2 f(java.util.concurrent.Executor executor, f_2 listener) {
        whenDone(() -> {
            if (l()) {
                executor.execute(() -> listener.c(j()));
            }
        });
        return this;
    }

    /** addOnFailureListener(listener): listener.onFailure(exception) once the task failed. */
    public p_2 d(tasks.FailureListener listener) {
        whenDone(() -> {
            if (!l()) {
                listener.onFailure(i());
            }
        });
        return this;
    }

    /** Runs action once the task is complete: at once here (a task complete when made); later tasks override. */
    protected void whenDone(Runnable action) {
        action.run();
    }
}
