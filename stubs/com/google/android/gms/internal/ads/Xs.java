// Stands for the Mobile Ads SDK's ad request settings (machine-made name): the ad unit and the
// request JSON, no server behind them.
package com.google.android.gms.internal.ads;

public class Xs {
    public final String adUnitId;
    public final String requestJson;

    public Xs(String adUnitId, String requestJson) {
        this.adUnitId = adUnitId;
        this.requestJson = requestJson;
    }
}
