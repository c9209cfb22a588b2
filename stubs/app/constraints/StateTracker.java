// Stands for WorkManager's ConstraintTracker (renamed): the current state, passed to each listener
// when it changes (BackgroundTask kind 16).
package app.constraints;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class StateTracker {
    public volatile Object currentState;
    public final List<app.listeners.StateListener> listeners = new ArrayList<>();
    public final Executor executor;

    public StateTracker(Executor executor) {
        this.executor = executor;
    }

    /** Sets the state and, when it changed, tells every listener on the executor. */
    public void setState(Object state) {
        List<app.listeners.StateListener> copy;
        synchronized (listeners) {
            if (state == null ? currentState == null : state.equals(currentState)) {
                return;
            }
            currentState = state;
            copy = new ArrayList<>(listeners);
        }
        executor.execute(new app.telemetry.BackgroundTask(16, copy, this));
    }
}
