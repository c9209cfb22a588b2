/*
 * Ad loader service that loads nothing: each getter returns null, false or a fresh empty Bundle,
 * and each setter except setAdListener discards its argument. Apart from storing the listener, the
 * only method with an effect is loadBanner. It logs, posts a SwitchRunnable of kind 1 to the
 * platform handler and returns false. When that task runs, it reads the callback stored by
 * setAdListener and reports error code 1 to it.
 */
package app.ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.s6_2;

import adutil.Log;
import adutil.Platform;
import wrapper.RemoteAdHandle;

public final class NoOpAdLoaderService extends AdLoaderServiceBase {
    /**
     * Written only by setAdListener and read only by SwitchRunnable kind 1. It stays null if no
     * listener was set, and then loadBanner's error report reaches no one.
     */
    public AdCallback callback;

    @Override
    public final void refreshAd() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setAdConfig(AdConfig adConfig) {
    }

    @Override
    public final void setAdSource(a8_2 source) {
    }

    @Override
    public final void setRemoteHandle(RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void setDebugInfo(AdDebugInfo adDebugInfo) {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void recordClick() {
    }

    @Override
    public final void setAdUnitInfo(AdUnitInfo adUnitInfo) {
    }

    @Override
    public final void setAdStatus(AdStatus adStatus) {
    }

    @Override
    public final AdSizeInfo getAdSize() {
        return null;
    }

    /**
     * Loading with options does nothing and, unlike loadBanner, triggers no error report.
     */
    @Override
    public final void loadWithOptions(AdRequest adRequest, AdOptions adOptions) {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setContentHandler(Jc jc) {
    }

    /**
     * Returns null even after setAdListener; the stored listener is reachable only through the
     * callback field.
     */
    @Override
    public final AdCallback getAdListener() {
        return null;
    }

    /**
     * Builds a new empty Bundle on each call, so a caller can change it without affecting later
     * results.
     */
    @Override
    public final Bundle getAdInfo() {
        return new Bundle();
    }

    @Override
    public final void setAdListener(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final AppEventListener getAppEventListener() {
        return null;
    }

    @Override
    public final AdLoaderPolicy getLoaderPolicy() {
        return null;
    }

    @Override
    public final AdMediation getMediation() {
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final RemoteAdHandle getRemoteHandle() {
        return null;
    }

    @Override
    public final void release() {
    }

    /**
     * Returns false at once. The error reaches the listener only later, when the handler runs the
     * posted task, so callers see false before onError is called.
     */
    @Override
    public final boolean loadBanner(AdRequest adRequest) {
        Log.i("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Platform.handler.post(new SwitchRunnable(this, 1));
        return false;
    }

    @Override
    public final void setRequestParams(AdParams adParams) {
    }

    @Override
    public final void setManualImpressions(boolean z) {
    }

    @Override
    public final void setAdSize(AdSizeInfo adSizeInfo) {
    }

    @Override
    public final void setCorrelator(s6_2 correlator) {
    }

    @Override
    public final void setSettingsProvider(AdSettingsProvider adSettingsProvider) {
    }

    @Override
    public final String getMediationAdapterName() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }
}
