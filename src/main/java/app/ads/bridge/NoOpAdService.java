/*
 * Ad service whose setters discard their arguments, except setListener, which keeps the callback.
 * createLoader returns an OutOfDateAdsStub bound to this service. A load on that stub posts a task
 * that reports error 1 to this callback.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.P8_2;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.l9_2;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.t9;

import adoptions.LoaderOptions;
import adoptions.ViewOptions;

public final class NoOpAdService extends AdServiceBase {
    /**
     * SwitchRunnable kind 0 reads this through the stub's service field when the task runs. If it
     * is null, the error is dropped.
     */
    public AdCallback callback;

    @Override
    public final void applyAdParams(AdParams adParams) {
    }

    @Override
    public final void setListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void addSizedHandler(r9_2 handler, AdSizeInfo adSizeInfo) {
    }

    @Override
    public final void setPrimaryHandler(k9_2 handler) {
    }

    @Override
    public final void setOptionsHandler(t9 handler) {
    }

    @Override
    public final void setSecondaryHandler(l9_2 handler) {
    }

    @Override
    public final AdLoader createLoader() {
        // Each call builds a new stub, but all of them share this service and therefore the same
        // callback.
        return new OutOfDateAdsStub(this);
    }

    @Override
    public final void setViewOptions(ViewOptions options) {
    }

    @Override
    public final void setMediaHandler(la handler) {
    }

    @Override
    public final void setNativeOptions(P8_2 options) {
    }

    @Override
    public final void setUnifiedHandler(pa handler) {
    }

    @Override
    public final void addCustomHandler(String id, p9_2 handler, n9_2 clickHandler) {
    }

    @Override
    public final void setLoaderOptions(LoaderOptions options) {
    }
}
