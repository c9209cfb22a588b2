// Stands for ML Kit's log-event wrapper (renamed): the model details logged for one event.
package mlsupport;

import modelgraph.TfGraph;

public final class GraphWrapper {
    public final TfGraph graph;
    public final int kind;

    public GraphWrapper(TfGraph graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return graph.toString();
    }
}
