// Stand-in for a Mobile Ads SDK internal (machine-made name): the initialization listener binder
// interface, told the adapter statuses once initialization ends.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Initialization listener. */
public interface ja extends IInterface {
    /** Initialization finished with these adapter statuses. */
    void U1(List statuses) throws RemoteException;
}
