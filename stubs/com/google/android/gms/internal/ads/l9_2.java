// Stand-in for a Mobile Ads SDK internal (machine-made name): the native content ad listener binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the native content ad listener binder interface */
public interface l9_2 extends IInterface {
}
