// Stand-in for a Mobile Ads SDK internal (machine-made name); a built ad component: its parts.
package com.google.android.gms.internal.ads;

public class Kf {
    public final Object executorSource;
    public final Xi xi;
    public final Mh mh;
    public final sm config;
    public final us listener;
    public final gs settings;

    public Kf(Object executorSource, Xi xi, Mh mh, sm config, us listener, gs settings) {
        this.executorSource = executorSource;
        this.xi = xi;
        this.mh = mh;
        this.config = config;
        this.listener = listener;
        this.settings = settings;
    }
}
