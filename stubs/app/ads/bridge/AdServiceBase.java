// Stands for the Mobile Ads SDK's ad loader builder binder interface (IAdLoaderBuilder.Stub): an in-process stand-in, no ad is ever loaded.
package app.ads.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.List;

import adoptions.LoaderOptions;
import adoptions.ViewOptions;
import com.google.android.gms.internal.ads.P8_2;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.l9_2;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.t9;

/**
 * The calls of this remote interface, served in process (no Play services here).
 */
public abstract class AdServiceBase extends Binder implements IInterface {

    /**
     * No onTransact override here, so only in-process calls reach these methods. The SDK's
     * generated Stub decodes binder transactions into them.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void applyAdParams(AdParams adParams);

    public abstract void setListener(AdCallback callback);

    public abstract void addSizedHandler(r9_2 handler, AdSizeInfo adSizeInfo);

    public abstract void setPrimaryHandler(k9_2 handler);

    public abstract void setOptionsHandler(t9 handler);

    public abstract void setSecondaryHandler(l9_2 handler);

    public abstract AdLoader createLoader();

    public abstract void setViewOptions(ViewOptions options);

    public abstract void setMediaHandler(la handler);

    public abstract void setNativeOptions(P8_2 options);

    public abstract void setUnifiedHandler(pa handler);

    public abstract void addCustomHandler(String id, p9_2 handler, n9_2 clickHandler);

    public abstract void setLoaderOptions(LoaderOptions options);

}
