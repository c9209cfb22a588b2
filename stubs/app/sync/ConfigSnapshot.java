// Stands for a Remote Config value holder (renamed): the value read when it was made.
package app.sync;

public class ConfigSnapshot {
    public final Object value;

    public ConfigSnapshot(Object value) {
        this.value = value;
    }
}
