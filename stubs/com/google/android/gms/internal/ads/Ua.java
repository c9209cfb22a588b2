// Stand-in for a Mobile Ads SDK internal (machine-made name): the mediation adapter creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the mediation adapter creator binder interface */
public interface Ua extends IInterface {
}
