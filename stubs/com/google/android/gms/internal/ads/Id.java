// Stand-in for a Mobile Ads SDK callable (machine-made name), told apart by kind; kind 4 loads from
// the On source in a.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public class Id implements Callable<Object> {
    public final Object a;
    public final int kind;

    public Id(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return ((On) a).a();
    }
}
