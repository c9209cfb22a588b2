// Stand-in for a Mobile Ads SDK internal (machine-made name); the ad component builder (listener, settings,
// build).
package com.google.android.gms.internal.ads;

public interface Kh {
    Kh h(us listener);

    Kh q(gs settings);

    Kf d();
}
