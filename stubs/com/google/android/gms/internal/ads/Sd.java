// Stand-in for a Mobile Ads SDK callback interface (machine-made name): a = the call (a promise
// rejected, or a remote call to make).
package com.google.android.gms.internal.ads;

public interface Sd {
    void a();
}
