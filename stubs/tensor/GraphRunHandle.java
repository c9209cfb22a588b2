// Stands for TensorFlow's Graph.Reference: keeps a runner's graph in use for the length of a run.
package tensor;

import runner.TfGraph;

/** Marks a run in progress on a runner; close ends it. */
public class GraphRunHandle implements AutoCloseable {
    private final TfGraph runner;
    private boolean open = true;

    public GraphRunHandle(TfGraph runner) {
        this.runner = runner;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void close() {
        open = false;
    }
}
