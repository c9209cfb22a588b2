// Stands for Firebase Performance's PendingPerfEvent (renamed): a metric waiting to be sent.
package app.transport;

public final class PendingMetric {
    public final Object builder;
    public final Object appState;

    public PendingMetric(Object builder, Object appState) {
        this.builder = builder;
        this.appState = appState;
    }
}
