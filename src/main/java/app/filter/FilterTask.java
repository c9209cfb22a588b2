package app.filter;

import app.selection.SelectionState;

/**
 * The scan-adjustments dialog's job: run() hands the chosen adjustments (filter; null when the
 * user cancelled, so the images are processed without adjustments) to the action that processes
 * the imported images.
 */
public class FilterTask implements Runnable {
    public SelectionState filter;
    public final Action action;

    /** Processes the imported images with the adjustments (null = none). */
    public interface Action {
        void apply(SelectionState filter);
    }

    public FilterTask(SelectionState filter, Action action) {
        this.filter = filter;
        this.action = action;
    }

    @Override
    public void run() {
        action.apply(filter);
    }
}
