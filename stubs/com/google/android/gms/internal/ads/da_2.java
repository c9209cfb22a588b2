// Stands for a Mobile Ads SDK future stage (machine-made name, switch on kind): 9 = call the
// JavaScript function in target (A2.c_2) with the input, 10 = the ad response holder
// (app.core.ResourceHolder) puts its ad type into the response.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class da_2 implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public da_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 9:
                return ((A2.c_2) target).b(input);
            case 10:
                return ((app.core.ResourceHolder) target).updateAdTypes(String.valueOf(input));
            default:
                throw new IllegalStateException("Unknown stage " + kind);
        }
    }
}
