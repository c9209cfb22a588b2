// Stands for the Mobile Ads SDK's background executor (machine-made name): runs tasks on the
// executor it wraps (F2.c_2.b by default).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Pd implements Executor {
    public final Executor executor;

    public Pd() {
        this(F2.c_2.b);
    }

    public Pd(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
