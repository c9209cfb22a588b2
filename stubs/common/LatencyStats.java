// Stands for ML Kit's latency statistics log entry (average, min, max and quartiles).
package common;

import graph.TfGraph;

public final class LatencyStats {
    public final TfGraph values;

    public LatencyStats(TfGraph values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "LatencyStats{avg=" + values.average + ", min=" + values.min + ", p25=" + values.lowerQuartile
                + ", p50=" + values.median + ", p75=" + values.upperQuartile + ", max=" + values.max + "}";
    }
}
