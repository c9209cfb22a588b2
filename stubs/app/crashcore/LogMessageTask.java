// Stands for Crashlytics' log task (renamed): joined to R4.l_2, run() writes the message to the
// controller's log with its time since start.
package app.crashcore;

import R4.l_2;

public class LogMessageTask extends l_2 {
    public LogMessageTask(CrashController controller, long elapsed, String message) {
        super(controller, elapsed, message);
    }
}
