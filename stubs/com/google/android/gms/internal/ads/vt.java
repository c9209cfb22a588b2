// Stand-in for the Mobile Ads SDK's mediation load callback (machine-made name): k = the adapter
// failed to load an ad.
package com.google.android.gms.internal.ads;

import app.ads.bridge.MediationError;

public interface vt {
    void k(MediationError error);
}
