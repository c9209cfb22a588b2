// Stand-in for Firebase Performance's ScreenTraceUtil: puts frame counts on a trace.
package Q5;

import com.google.firebase.perf.metrics.Trace;

public final class h_2 {
    private h_2() {
    }

    public static Trace a(Trace trace, K5.d_2 frames) {
        if (frames.a > 0) trace.putMetric("_fr_tot", frames.a);
        if (frames.b > 0) trace.putMetric("_fr_slo", frames.b);
        if (frames.c > 0) trace.putMetric("_fr_fzn", frames.c);
        return trace;
    }
}
