// Stands for the Mobile Ads SDK's instrumentation helper (machine-made name): O(future, reporter,
// span, flag) ends the span when the future completes and hands it to the reporter; w(code, where,
// thrown) logs a failed ad load.
package com.google.android.gms.internal.ads;

public final class a0_2 {
    private a0_2() {
    }

    /** Logs a failed ad load. */
    public static void w(int errorCode, String where, Throwable thrown) {
        F2.i_2.f(where + " failed with error code " + errorCode + (thrown == null ? "" : ": " + thrown));
    }

    public static void O(Tx future, Ht reporter, Et span, boolean flag) {
        future.whenComplete((value, error) -> {
            span.l(error == null);
            if (reporter != null) {
                reporter.a(span);
            }
        });
    }
}
