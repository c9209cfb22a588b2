// Stand-in for the Mobile Ads SDK's web view load listener (machine-made name): t = page loaded or
// failed (url, error code, description, failed). Implementors override t or onErrorReceived; each
// passes to the other.
package com.google.android.gms.internal.ads;

public interface kf {
    default void t(String url, int errorCode, String description, boolean failed) {
        onErrorReceived(url, errorCode, description, failed);
    }

    default void onErrorReceived(String url, int errorCode, String description, boolean failed) {
        t(url, errorCode, description, failed);
    }
}
