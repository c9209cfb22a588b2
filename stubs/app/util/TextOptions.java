// Stands for ML Kit's logged recognizer input options (renamed), built from an InputBuilder.
package app.util;

public final class TextOptions {
    public final ResultCode input;
    public final boolean firstRun;
    public final ScriptOptions scriptOptions;

    public TextOptions(InputBuilder builder) {
        this.input = builder.input;
        this.firstRun = builder.firstRun;
        this.scriptOptions = builder.scriptOptions;
    }

    @Override
    public String toString() {
        return "input=" + input + " firstRun=" + firstRun;
    }
}
