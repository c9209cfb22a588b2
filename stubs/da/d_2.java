// Stands for TensorFlow's org.tensorflow.Output under its machine-made name.
package da;

import org.tensorflow.Operation;

import tensor.OperationOutput;

/** Operation output with the machine-made name. */
public class d_2 extends OperationOutput {
    public d_2(Operation operation, int index) {
        super(operation, index);
    }
}
