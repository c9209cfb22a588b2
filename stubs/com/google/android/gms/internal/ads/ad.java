// Stand-in for a Mobile Ads SDK internal (machine-made name): the rewarded/app-open ad load
// callback binder interface, told a load failed.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Ad load callback. */
public interface ad extends IInterface {
    /** The load failed with errorCode. */
    void z(int errorCode) throws RemoteException;
}
