// Stand-in for a Mobile Ads SDK internal (machine-made name): the native custom template click listener binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the native custom template click listener binder interface */
public interface n9_2 extends IInterface {
}
