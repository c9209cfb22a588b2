// Stands for Crashlytics' CrashlyticsCore under its machine-made name (stand-in): d = start time
// (ms), g = the controller that writes the log.
package R4;

public class q_2 {
    public final long d = System.currentTimeMillis();
    public final n_2 g = new n_2();
}
