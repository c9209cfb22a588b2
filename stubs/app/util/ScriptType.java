// Stands for ML Kit's text script types (renamed); the app recognizes Latin script.
package app.util;

public enum ScriptType {
    LATIN
}
