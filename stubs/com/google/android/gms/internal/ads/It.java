// Stands for the Mobile Ads SDK's ad request configuration (machine-made name): f() = the request
// settings; b(record) keeps the instrumentation records handed to it (no reporting service).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class It {
    public final Xs settings;
    public final List<Object> records = new ArrayList<>();

    public It(Xs settings) {
        this.settings = settings;
    }

    public Xs f() {
        return settings;
    }

    /** Keeps an instrumentation record. */
    public synchronized void b(Object record) {
        records.add(record);
    }
}
