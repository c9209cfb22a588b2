// Stands for WorkManager's ConstraintListener (renamed): told the tracker's new state.
package app.listeners;

public interface StateListener {
    void onStateChanged(Object state);
}
