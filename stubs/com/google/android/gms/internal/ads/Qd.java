// Stand-in for the Mobile Ads SDK's executors (machine-made name): f = the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Qd {
    public static final Executor f = new Pd();

    private Qd() {
    }
}
