// Stands for Firebase Performance's TraceMetric proto (renamed): a trace's name, start, duration,
// counters, sub-traces, attributes and sessions; built through TraceMetricBuilder.
package app.perfproto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetric {
    public String name;
    public long startTimeMicros;
    public long durationMicros;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<PerfSessionProto> sessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public static Map<String, String> mutableAttributes(TraceMetric metric) {
        return metric.attributes;
    }

    public static void addAllSessions(TraceMetric metric, List sessions) {
        metric.sessions.addAll(sessions);
    }

    /** A copy, so a builder's later changes don't reach a built metric. */
    TraceMetric copy() {
        TraceMetric copy = new TraceMetric();
        copy.name = name;
        copy.startTimeMicros = startTimeMicros;
        copy.durationMicros = durationMicros;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.attributes.putAll(attributes);
        copy.sessions.addAll(sessions);
        return copy;
    }
}
