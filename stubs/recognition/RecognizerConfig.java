// Stands for ML Kit's default Latin recognizer options holder (renamed): DEFAULT = the default
// options (thin Latin model).
package recognition;

public final class RecognizerConfig {
    public static final RecognizerConfig DEFAULT = new RecognizerConfig(textoptions.ModelOptions.DEFAULT);

    public final textoptions.ModelOptions options;

    public RecognizerConfig(textoptions.ModelOptions options) {
        this.options = options;
    }
}
