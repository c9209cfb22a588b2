// Stands for Firebase Performance's TraceMetric (renamed): a named duration.
package app.proto;

public final class TraceMetric {
    public final String name;
    public final long startMicros;
    public final long durationMicros;

    /**
     * Public constructor here, whereas Firebase builds a TraceMetric only through its builder.
     */
    public TraceMetric(String name, long startMicros, long durationMicros) {
        this.name = name;
        this.startMicros = startMicros;
        this.durationMicros = durationMicros;
    }

    @Override
    public String toString() {
        return name + " " + durationMicros + "us";
    }
}
