// Stand-in for a Mobile Ads SDK internal (machine-made name); the native-ad loader: component provider (D),
// executor source (C, an If) and tracer sink (E, an It).
package com.google.android.gms.internal.ads;

public class x6_2 {
    public Object D = new Zs();
    public Object C;
    public Object E;
}
