// Stands for ML Kit's logged recognizer details (renamed), built from an InputBuilder.
package app.util;

public class InputRequest {
    public final ResultCode input;
    public final boolean firstRun;
    public final ScriptOptions scriptOptions;

    public InputRequest(InputBuilder builder) {
        this.input = builder.input;
        this.firstRun = builder.firstRun;
        this.scriptOptions = builder.scriptOptions;
    }

    @Override
    public String toString() {
        return "result=" + input + " firstRun=" + firstRun + " " + scriptOptions;
    }
}
