// Stands for the Mobile Ads SDK's ad loader binder interface (IAdLoader.Stub): an in-process stand-in, every load fails.
package app.ads.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.List;


/**
 * The calls of this remote interface, served in process (no Play services here).
 */
public abstract class ResultCallback extends Binder implements AdLoader {

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract String getVersion();

    public abstract String getName();

    public abstract boolean isReady();

    public abstract void loadAd(final AdRequest adRequest);

    public abstract void reportUnsupported(AdRequest adRequest, int i);

}
