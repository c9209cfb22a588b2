// Stands for the Mobile Ads SDK's ad listener binder interface (IAdListener): told a load failed.
package app.ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

/** Receives the outcome of an ad load. */
public interface AdCallback extends IInterface {
    /** The load failed with the error code (1 = internal error / SDK unavailable). */
    void onError(int errorCode) throws RemoteException;
}
