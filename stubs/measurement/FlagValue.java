// Stands for a measurement flag (renamed): a named value; no remote config here, so it gives its
// default for every app.
package measurement;

/** A measurement flag. */
public class FlagValue {
    public final String name;
    private final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value for appId (null = any app). */
    public Object get(Object appId) {
        return defaultValue;
    }
}
