// Stands for TraceMetric's proto builder (renamed): instance = the metric being built;
// copyOnWrite() makes it private to this builder after a build.
package app.perfproto;

public final class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();
    private boolean built;

    /** Copies the metric if a built one still shares it. */
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public TraceMetricBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceMetricBuilder setStartTime(long micros) {
        copyOnWrite();
        instance.startTimeMicros = micros;
        return this;
    }

    public TraceMetricBuilder setDuration(long micros) {
        copyOnWrite();
        instance.durationMicros = micros;
        return this;
    }

    public TraceMetricBuilder putCounter(long value, String name) {
        copyOnWrite();
        instance.counters.put(name, value);
        return this;
    }

    public TraceMetricBuilder addSubtrace(TraceMetric subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public Object build() {
        built = true;
        return instance;
    }
}
