// Stands for the Mobile Ads SDK's instrumentation span (machine-made name): k() starts it, N(ok)
// ends it with its outcome; error, exception, response and labels stay readable for a reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Et {
    public final Context context;
    public final Kt name;
    public long startMillis;
    public long endMillis;
    public boolean success;
    public Object error;
    public Throwable exception;
    public Object responseId;
    public Object serverTransaction;
    public final List<String> labels = new ArrayList<>();

    public Et(Context context, Kt name) {
        this.context = context;
        this.name = name;
    }

    /** Starts the span. */
    public void k() {
        startMillis = System.currentTimeMillis();
    }

    /** Ends the span with its outcome. */
    public void N(boolean succeeded) {
        endMillis = System.currentTimeMillis();
        success = succeeded;
    }

    /** Ends the span with its outcome (same as N). */
    public void l(boolean succeeded) {
        N(succeeded);
    }

    /** The finished span as a record for the reporter. */
    public Gt n() {
        return new Gt(this);
    }

    /** The ad error the load ended with. */
    public void g(Object adError) {
        error = adError;
    }

    /** The exception the load ended with. */
    public void c(Throwable thrown) {
        exception = thrown;
    }

    /** The response id of the ad. */
    public void e(Object id) {
        responseId = id;
    }

    /** The server transaction of the ad. */
    public void G(Object transaction) {
        serverTransaction = transaction;
    }

    /** Adds a label. */
    public void w(String label) {
        labels.add(label);
    }
}
