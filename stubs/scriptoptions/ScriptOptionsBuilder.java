// Stands for the builder of ML Kit's logged script options (renamed).
package scriptoptions;

public class ScriptOptionsBuilder {
    public app.util.ScriptType scriptType;
}
