// Stands for the Mobile Ads SDK's ad manager binder interface (IAdManager.Stub): an in-process stand-in, no ad is ever loaded.
package app.ads.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.List;

import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.s6_2;
import wrapper.RemoteAdHandle;

/**
 * The calls of this remote interface, served in process (no Play services here).
 */
public abstract class AdLoaderServiceBase extends Binder implements IInterface {

    /**
     * This stub has no onTransact of its own, so a call arriving through the binder is not
     * dispatched to these methods. The SDK's generated Stub decodes each transaction code and
     * calls the matching method.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void refreshAd();

    public abstract void destroy();

    public abstract void pause();

    public abstract String getAdUnitId();

    public abstract void resume();

    public abstract void stopLoading();

    public abstract void setImmersiveMode(boolean z);

    public abstract void setAdConfig(AdConfig adConfig);

    public abstract void setAdSource(a8_2 source);

    public abstract void setRemoteHandle(RemoteAdHandle remoteAdHandle);

    public abstract void setDebugInfo(AdDebugInfo adDebugInfo);

    public abstract void showAd();

    public abstract void recordImpression();

    public abstract void recordClick();

    public abstract void setAdUnitInfo(AdUnitInfo adUnitInfo);

    public abstract void setAdStatus(AdStatus adStatus);

    public abstract AdSizeInfo getAdSize();

    public abstract void loadWithOptions(AdRequest adRequest, AdOptions adOptions);

    public abstract boolean isLoading();

    public abstract void setContentHandler(Jc jc);

    public abstract AdCallback getAdListener();

    public abstract Bundle getAdInfo();

    public abstract void setAdListener(AdCallback adCallback);

    public abstract boolean isReady();

    public abstract void reset();

    public abstract AppEventListener getAppEventListener();

    public abstract AdLoaderPolicy getLoaderPolicy();

    public abstract AdMediation getMediation();

    public abstract void cancel();

    public abstract RemoteAdHandle getRemoteHandle();

    public abstract void release();

    public abstract boolean loadBanner(AdRequest adRequest);

    public abstract void setRequestParams(AdParams adParams);

    public abstract void setManualImpressions(boolean z);

    public abstract void setAdSize(AdSizeInfo adSizeInfo);

    public abstract void setCorrelator(s6_2 correlator);

    public abstract void setSettingsProvider(AdSettingsProvider adSettingsProvider);

    public abstract String getMediationAdapterName();

    public abstract boolean isEnabled();

    public abstract String getResponseId();

    public abstract void setAppEventListener(AppEventListener appEventListener);

}
