// Stands for ML Kit's TextRecognizerOptionsInterface (renamed): which recognition model to use.
package session;

public interface RecognizerOptions {
    /** Whether the bundled (thick) model is used. */
    boolean isThick();

    String getModelName();
}
