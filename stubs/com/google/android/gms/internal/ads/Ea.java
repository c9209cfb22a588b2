// Stand-in for a Mobile Ads SDK JavaScript engine reference (machine-made name): w releases it.
package com.google.android.gms.internal.ads;

public class Ea {
    public boolean released;

    public synchronized void w() {
        released = true;
    }
}
