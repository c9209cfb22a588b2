// Stands for TensorFlow's TensorFlowInferenceInterface.TensorId under its machine-made name.
package V4;

import naming.TensorName;

/** Parsed tensor name: a = operation name, b = output index. */
public class a_2 {
    public final String a;
    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    /** parse. */
    public static a_2 c(String name) {
        TensorName parsed = TensorName.parse(name);
        return new a_2(parsed.opName, parsed.outputIndex);
    }
}
