// Stand-in for a Mobile Ads SDK internal (machine-made name); a loaded ad: its response (a, f) and its
// listener holder (g).
package com.google.android.gms.internal.ads;

public class ih {
    public Vh a = new Vh();
    public Vh f = new Vh();
    public Ii g = new Ii();

    /** The ad's response info. */
    public Object b() {
        return f;
    }
}
