// Stands for Firebase Performance's AppStartTrace: C is its transport manager (here a local
// stand-in that keeps the metrics).
package com.google.firebase.perf.metrics;

import app.transport.MetricTransport;

public class AppStartTrace {
    public final MetricTransport C;

    public AppStartTrace(MetricTransport transport) {
        this.C = transport;
    }
}
