package flags;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client-side wrapper that only holds the remote binder and exposes it.
 */
public final class FlagProviderProxy implements FlagProvider, IInterface {

    public final IBinder remote;

    public FlagProviderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
