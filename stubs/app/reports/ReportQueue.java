// Stands for Crashlytics' report queue (renamed): the transport its reports go through.
package app.reports;

import app.runtime.EventTransport;

public final class ReportQueue {
    public final EventTransport transport;

    public ReportQueue(EventTransport transport) {
        this.transport = transport;
    }
}
