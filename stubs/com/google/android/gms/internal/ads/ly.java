// Stand-in for the Mobile Ads SDK's future callback (machine-made name; Guava's FutureCallback):
// i = onSuccess, H = onFailure.
package com.google.android.gms.internal.ads;

public interface ly {
    void i(Object result);

    void H(Throwable error);
}
