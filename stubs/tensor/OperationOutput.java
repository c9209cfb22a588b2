// Stands for TensorFlow's org.tensorflow.Output: one output (index) of an operation.
package tensor;

import org.tensorflow.Operation;

/** An operation's output slot. */
public class OperationOutput {
    public final Operation operation;
    public final int index;

    public OperationOutput(Operation operation, int index) {
        this.operation = operation;
        this.index = index;
    }
}
