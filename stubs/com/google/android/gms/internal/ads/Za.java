// Stand-in for the Mobile Ads SDK's mediation adapter listener binder interface (machine-made
// name): A0 = failed with details, e1 = failed with code and message, C = failed with code.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.bridge.AdErrorDetails;

public interface Za extends IInterface {
    void A0(AdErrorDetails details) throws RemoteException;

    void e1(int code, String message) throws RemoteException;

    void C(int code) throws RemoteException;
}
