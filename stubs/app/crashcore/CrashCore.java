// Stands for Crashlytics' CrashlyticsCore (renamed, stand-in; see R4.q_2): startTime = when the core
// started (ms), controller = the controller that writes the log.
package app.crashcore;

public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
