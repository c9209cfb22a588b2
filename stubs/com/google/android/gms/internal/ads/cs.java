// Stand-in for a Mobile Ads SDK internal (machine-made name); the banner-ad loader: its executor (C), the
// banner container (G), listeners (E, F, I), tracer sink (J), response source (K), pending load (M).
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

import java.util.concurrent.Executor;

public class cs {
    public Object M;
    public Executor C = Runnable::run;
    public bi I = new bi();
    public Zs K = new Zs();
    public It J;
    public ViewGroup G;
    public Up E = new Up();
    public Object F;
}
