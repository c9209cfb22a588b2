// Stand-in for a Mobile Ads SDK internal (machine-made name); a native ad's image (INativeAdImage, AIDL).
package com.google.android.gms.internal.ads;

public interface X8_2 extends android.os.IInterface {
}
