// Stands for the measurement library's switch runnable (renamed): runs one task chosen by kind on
// target; kind 3 = register triggers on a TriggerHandler.
package measurement;

/** A measurement task chosen by kind. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object target;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((TriggerHandler) target).registerTrigger();
                return;
            default:
                ((Runnable) target).run();
        }
    }
}
