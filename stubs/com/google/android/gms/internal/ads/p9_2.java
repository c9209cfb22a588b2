// Stand-in for a Mobile Ads SDK internal (machine-made name): the native custom template ad listener binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the native custom template ad listener binder interface */
public interface p9_2 extends IInterface {
}
