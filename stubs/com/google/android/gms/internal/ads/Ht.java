// Stands for the Mobile Ads SDK's instrumentation reporter (machine-made name): collects finished
// spans with the error / response details, i() flushes them (no reporting service here: they stay
// in the lists).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Ht {
    public final List<Et> finished = new ArrayList<>();
    public final List<Et> pending = new ArrayList<>();
    public Object error;
    public Object responseId;
    public Object serverTransaction;

    /** Records a finished span; i() flushes it. */
    public synchronized void a(Et span) {
        pending.add(span);
    }

    /** The ad error of this load. */
    public synchronized void c(Object adError) {
        error = adError;
    }

    /** The response id of this load. */
    public synchronized void h(Object id) {
        responseId = id;
    }

    /** The server transaction of this load. */
    public synchronized void f(Object transaction) {
        serverTransaction = transaction;
    }

    /** Flushes the recorded spans. */
    public synchronized void i() {
        finished.addAll(pending);
        pending.clear();
    }
}
