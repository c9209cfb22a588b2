// Stand-in for the Mobile Ads SDK's listener-with-executor pair (machine-made name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class lj {
    public final Object listener;
    public final Executor executor;

    public lj(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
