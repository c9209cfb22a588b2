// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad's event listener: it records the last
// failure (U0) and the last response info (u1).
package com.google.android.gms.internal.ads;

import app.ads.bridge.AdErrorDetails;

public class bi {
    public AdErrorDetails lastError;
    public Object responseInfo;

    public void U0(AdErrorDetails error) {
        lastError = error;
    }

    public void u1(Object info) {
        responseInfo = info;
    }
}
