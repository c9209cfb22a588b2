// Stand-in for a Mobile Ads SDK internal (machine-made name); a native ad (AIDL): images (x), mute reasons
// (B), icon (l), media content (h).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface z9_2 {
    List x() throws RemoteException;

    List B() throws RemoteException;

    X8_2 l() throws RemoteException;

    Object h() throws RemoteException;
}
