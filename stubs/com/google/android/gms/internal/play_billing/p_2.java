// Stand-in for Play Billing's internal logger (machine-made name).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    /** Logs a debug line under the tag, when that tag logs at VERBOSE. */
    public static void d(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
