// Stand-in for a Mobile Ads SDK internal (machine-made name): the unified native ad mapper listener binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the unified native ad mapper listener binder interface */
public interface la extends IInterface {
}
