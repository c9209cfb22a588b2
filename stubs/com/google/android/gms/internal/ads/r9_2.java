// Stand-in for a Mobile Ads SDK internal (machine-made name): the publisher ad view loaded listener binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the publisher ad view loaded listener binder interface */
public interface r9_2 extends IInterface {
}
