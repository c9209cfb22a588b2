// Stands for a library's parsed entry (renamed): a key and its value.
package app.preference;

public class PrefEntry {
    public final String key;
    public final String value;

    public PrefEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
