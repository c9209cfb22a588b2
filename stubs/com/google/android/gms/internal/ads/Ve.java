// Stand-in for the Mobile Ads SDK's ad web view (machine-made name): f0 = close the overlay after its
// page failed. No ad is filled here.
package com.google.android.gms.internal.ads;

public interface Ve {
    void f0();
}
