// Stands for ML Kit's logged script options (renamed): the script a recognizer reads.
package app.util;

public class ScriptOptions {
    public final ScriptType scriptType;

    public ScriptOptions(scriptoptions.ScriptOptionsBuilder builder) {
        this.scriptType = builder.scriptType;
    }

    @Override
    public String toString() {
        return "script=" + scriptType;
    }
}
