// Stand-in for a Mobile Ads SDK internal (machine-made name): the native ad options parcel as the loader builder takes it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the native ad options parcel as the loader builder takes it */
public interface P8_2 extends IInterface {
}
