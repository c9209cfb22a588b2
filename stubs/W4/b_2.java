// Stands for TensorFlow's org.tensorflow.Session.Runner under its machine-made name; the same
// runner as runner.TfGraph (q is its input list, C its input tensor list).
package W4;

import java.util.ArrayList;

import org.tensorflow.Operation;
import org.tensorflow.Session;

import runner.TfGraph;

/** Session runner with the machine-made member names. */
public class b_2 extends TfGraph {
    public final ArrayList q;
    public final ArrayList C;

    public b_2(Session session) {
        super(session);
        this.q = inputs;
        this.C = inputTensors;
    }

    /** operationByName. */
    public Operation p(String name) {
        return operationByName(name);
    }
}
