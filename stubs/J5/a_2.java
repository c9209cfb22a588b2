// Stand-in for Firebase Performance's AndroidLogger: debug (b) and warning (g) lines to logcat.
package J5;

import android.util.Log;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    /** Logs that frame recording is off. */
    public void a() {
        Log.d("FirebasePerformance", "FrameMetricsAggregator is not recording");
    }

    public void b(String format, Object... args) {
        Log.d("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }

    public void g(String format, Object... args) {
        Log.w("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }
}
