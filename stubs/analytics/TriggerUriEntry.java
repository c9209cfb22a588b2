// Stands for the measurement library's trigger URI parcel (renamed): a URI to register with the
// attribution service, its key and the time it was made.
package analytics;

public final class TriggerUriEntry {
    public final String uri;
    public final int key;
    public final long timestamp;

    public TriggerUriEntry(String uri, int key, long timestamp) {
        this.uri = uri;
        this.key = key;
        this.timestamp = timestamp;
    }
}
