// Stands for a shrunk log-entry builder of six slots: the latency statistics, or (reused) the
// model type in average and the inference info in upperQuartile.
package graph;

public final class TfGraph {
    public Object average;
    public Object max;
    public Object upperQuartile;
    public Object median;
    public Object lowerQuartile;
    public Object min;
}
