/*
 * asInterface returns null for a null binder. It returns the in-process implementation when the
 * binder holds one under the flag provider token, and otherwise wraps the binder in a
 * FlagProviderProxy.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends binder.BaseStub implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(iBinder);
    }
}
