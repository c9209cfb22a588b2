/*
 * Makes O5_2 usable as an IInterface by passing the binder, descriptor and int to its constructor
 * unchanged.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.O5_2;

public final class BinderProxyBase extends O5_2 implements IInterface {
    public BinderProxyBase(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
