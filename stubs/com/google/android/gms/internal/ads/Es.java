// Stand-in for a Mobile Ads SDK internal (machine-made name); the rewarded-ad loader: its executor (C), the
// ad listener (E), the tracer sink (H) and the component provider (F).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Es {
    public Zs F = new Zs();
    public Executor C = Runnable::run;
    public As E = new As();
    public It H;

    /** The request chain for the given request. */
    public Ds b(Ds request) {
        return request;
    }
}
