// Stands for Crashlytics' handle-uncaught-exception task (renamed): records the crash on the
// controller (no report is sent).
package app.crashcore;

import app.core.SettingsProvider;

/**
 * run only records the crash on the controller and never reads settingsProvider, unlike
 * Crashlytics, which also persists a fatal report.
 */
public class UncaughtExceptionTask implements Runnable {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable error, Thread thread,
                                 SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void run() {
        controller.recordCrash(timeMillis, thread, error);
    }
}
