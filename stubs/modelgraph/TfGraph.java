// Stands for the builder of ML Kit's logged model details (renamed): the model type and the
// input configuration a recognizer was created with.
package modelgraph;

public final class TfGraph {
    /** The model type (a common.ModelType). */
    public Object modelType;
    /** The input options (an app.util.TextOptions). */
    public Object inputConfig;

    @Override
    public String toString() {
        return "model=" + modelType + " input=" + inputConfig;
    }
}
