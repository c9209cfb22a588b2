// Stands for the Mobile Ads SDK's instrumentation factory (machine-made name): i(context, name)
// makes a span.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class e0 {
    private e0() {
    }

    /** The ad error for a load failure: code 0 (internal error) with the failure's message. */
    public static app.ads.bridge.AdErrorDetails A(Throwable error, Object responseInfo) {
        return new app.ads.bridge.AdErrorDetails(0, String.valueOf(error.getMessage()), responseInfo);
    }

    public static Et i(Context context, Kt name) {
        return new Et(context, name);
    }
}
