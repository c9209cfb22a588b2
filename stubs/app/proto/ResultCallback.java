// Stands for Firebase Performance's TraceMetric.Builder (renamed).
package app.proto;

public final class ResultCallback {
    public String name;
    public long startMicros;
    public long durationMicros;

    public TraceMetric build() {
        return new TraceMetric(name, startMicros, durationMicros);
    }
}
