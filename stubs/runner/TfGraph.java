// Stands for TensorFlow's org.tensorflow.Session.Runner: the feeds, fetches and targets of one run.
package runner;

import java.util.ArrayList;

import org.tensorflow.Operation;
import org.tensorflow.Session;

/** Collects what one session run feeds and fetches. */
public class TfGraph {
    public final Object session;
    public final ArrayList inputs = new ArrayList();
    public final ArrayList inputTensors = new ArrayList();
    public final ArrayList outputs = new ArrayList();
    public final ArrayList targets = new ArrayList();
    public Object runOptions;

    public TfGraph(Session session) {
        this.session = session;
    }

    /** The graph operation of that name; throws when the graph has none. */
    public Operation operationByName(String name) {
        Operation op = ((Session) session).graph.operation(name);
        if (op == null) {
            throw new IllegalArgumentException("No Operation named [" + name + "] in the Graph");
        }
        return op;
    }
}
