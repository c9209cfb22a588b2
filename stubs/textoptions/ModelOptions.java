// Stands for ML Kit's TextRecognizerOptions (renamed): the Latin recognizer's options; the default
// is the unbundled (thin) Latin model.
package textoptions;

public class ModelOptions implements session.RecognizerOptions {
    public static final ModelOptions DEFAULT = new ModelOptions("latin", false);

    public final String modelName;
    public final boolean thick;

    public ModelOptions(String modelName, boolean thick) {
        this.modelName = modelName;
        this.thick = thick;
    }

    @Override
    public boolean isThick() {
        return thick;
    }

    @Override
    public String getModelName() {
        return modelName;
    }
}
