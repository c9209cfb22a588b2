// Stands for the builder of ML Kit's logged recognizer details (renamed): outcome, first-run flag
// and script options.
package app.util;

public class InputBuilder {
    public ResultCode input;
    public boolean firstRun;
    public ScriptOptions scriptOptions;

    /** The argument is the builder's unused initial size. */
    public InputBuilder(int unused) {
    }
}
