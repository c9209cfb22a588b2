// Stands for TensorFlow's org.tensorflow.TensorFlow (version query) for the Java edge model.
package org.tensorflow;

/** Library information. */
public final class TensorFlow {
    private TensorFlow() {
    }

    public static String version() {
        return "1.x (java edge model)";
    }
}
