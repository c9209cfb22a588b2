// Stand-in for a Mobile Ads SDK internal (machine-made name); the signals callback (AIDL): A reports a
// failure, R1 hands the query info on.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface xd {
    void A(String message) throws RemoteException;

    void R1(Object queryInfo, String requestJson, Bundle extras) throws RemoteException;
}
