// Stands for the Mobile Ads SDK's ad response listener (machine-made name). No ad is filled here,
// so it only keeps the last response text it was given.
package com.google.android.gms.internal.ads;

public class Ts {
    public String lastResponse;

    public void a(String response) {
        lastResponse = response;
    }
}
