/*
 * Loader returned by NoOpAdService.createLoader. It reports a null name and version and is not
 * ready. loadAd goes through reportUnsupported, which logs and posts SwitchRunnable kind 0 to
 * deliver error 1 to the service's callback.
 */
package app.ads.bridge;

import adutil.Log;
import adutil.Platform;

public final class OutOfDateAdsStub extends ResultCallback {
    /**
     * Kept so that the posted task can reach the service's callback when it runs.
     */
    public final NoOpAdService service;

    public OutOfDateAdsStub(NoOpAdService noOpAdService) {
        this.service = noOpAdService;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void loadAd(final AdRequest adRequest) {
        reportUnsupported(adRequest, 1);
    }

    @Override
    public final void reportUnsupported(AdRequest adRequest, int i) {
        Log.i("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Platform.handler.post(new SwitchRunnable(this, 0));
    }
}
