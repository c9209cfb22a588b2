// Stands for the Mobile Ads SDK's ad loader component (machine-made name): J = its request
// configuration (j() gives it), a() = the executor its callbacks run on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class If {
    public final It J;
    public final Executor executor;

    public If(It config, Executor executor) {
        this.J = config;
        this.executor = executor;
    }

    public If(It config) {
        this(config, F2.c_2.b);
    }

    public It j() {
        return J;
    }

    public Executor a() {
        return executor;
    }
}
