// Stands for a web-flow step waiting to be completed (renamed): complete() runs its action once.
package webflow;

public class PendingWebTask {
    private Runnable action;

    public PendingWebTask(Runnable action) {
        this.action = action;
    }

    public synchronized void complete() {
        Runnable run = action;
        action = null;
        if (run != null) {
            run.run();
        }
    }
}
