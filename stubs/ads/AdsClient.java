// Stand-in for the Mobile Ads settings client (the remote side of initialization). Nothing is
// fetched: initialize() completes at once and reports to the status listener.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Sa;

public final class AdsClient {
    public final Context context;
    public StatusCallback statusListener;
    public Sa adapterCreator;
    public boolean initialized;

    public AdsClient(Context context) {
        this.context = context;
    }

    public void setStatusListener(StatusCallback listener) throws RemoteException {
        this.statusListener = listener;
    }

    public void setAdapterCreator(Sa creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void initialize() {
        initialized = true;
        if (statusListener != null) {
            statusListener.onStatus();
        }
    }
}
