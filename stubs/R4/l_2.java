// Stands for Crashlytics' log task under its machine-made name: run() writes the message to the
// controller's log with its time since start.
package R4;

public class l_2 implements Runnable {
    public final n_2 controller;
    public final long elapsed;
    public final String message;

    public l_2(n_2 controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        controller.a(elapsed, message);
    }
}
