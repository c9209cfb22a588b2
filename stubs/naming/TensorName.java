// Stands for TensorFlow's TensorFlowInferenceInterface.TensorId: "op:index" split into its parts.
package naming;

/** An operation name with an output index. */
public class TensorName {
    public final String opName;
    public final int outputIndex;

    public TensorName(String opName, int outputIndex) {
        this.opName = opName;
        this.outputIndex = outputIndex;
    }

    /** "name:1" gives (name, 1); a name without a numeric suffix gives index 0. */
    public static TensorName parse(String name) {
        int colon = name.lastIndexOf(':');
        if (colon < 0) {
            return new TensorName(name, 0);
        }
        try {
            return new TensorName(name.substring(0, colon), Integer.parseInt(name.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return new TensorName(name, 0);
        }
    }
}
