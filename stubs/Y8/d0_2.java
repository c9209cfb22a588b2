// Stands for kotlinx.coroutines.JobSupport under its machine-made name: a Job whose completion
// handlers (N = invokeOnCompletion) run once when it completes (complete) or is cancelled.
package Y8;

import java.util.ArrayList;
import java.util.List;

public class d0_2 implements z_2 {
    private final List<E0.a_2> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;
    public Object result;

    @Override
    public synchronized boolean a() {
        return !completed;
    }

    /**
     * invokeOnCompletion: runs the handler when the job completes; at once (when
     * invokeImmediately) if it already has.
     */
    public void N(boolean onCancelling, boolean invokeImmediately, E0.a_2 handler) {
        boolean runNow;
        synchronized (this) {
            runNow = completed;
            if (!completed) {
                handlers.add(handler);
            }
        }
        if (runNow && invokeImmediately) {
            handler.a(cause);
        }
    }

    /** Completes the job with the result. */
    public void complete(Object value) {
        finish(value, null);
    }

    /** Cancels the job with the cause. */
    public void cancel(Throwable reason) {
        finish(null, reason != null ? reason : new java.util.concurrent.CancellationException("Job was cancelled"));
    }

    private void finish(Object value, Throwable reason) {
        List<E0.a_2> toRun;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            result = value;
            cause = reason;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (E0.a_2 handler : toRun) {
            handler.a(reason);
        }
    }
}
