// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics under its machine-made name (a
// stand-in: nothing is sent anywhere): a = its core (R4.q_2), which keeps the log lines locally.
package N4;

public class d_2 {
    public final R4.q_2 a = new R4.q_2();

    /** log(message): a line in the core's log, stamped with the time since start. */
    public void c(String message) {
        R4.q_2 core = a;
        long elapsed = System.currentTimeMillis() - core.d;
        core.g.e.l(new R4.l_2(core.g, elapsed, message));
    }
}
