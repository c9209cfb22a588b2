// Stands for the Mobile Ads SDK's JavaScript-engine interface (machine-made name): a(name, in,
// out) gives the callable function of that name. No engine runs here (see A2.c_2).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ma {
    public final Context context;
    public final F2.a_2 versionInfo;
    public final It config;

    public Ma(Context context, F2.a_2 versionInfo, It config) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
    }

    public A2.c_2 a(String functionName, g8_2 input, g8_2 output) {
        return new A2.c_2(functionName, input, output);
    }
}
