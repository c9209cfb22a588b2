// Stand-in for a Mobile Ads SDK internal (machine-made name): a finished instrumentation span as
// the reporter keeps it.
package com.google.android.gms.internal.ads;

public class Gt {
    public final Et span;

    public Gt(Et span) {
        this.span = span;
    }
}
