// Stand-in for a Mobile Ads SDK internal (machine-made name): the ad correlator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the ad correlator binder interface */
public interface s6_2 extends IInterface {
}
