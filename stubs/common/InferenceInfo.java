// Stands for ML Kit's aggregated-inference log entry: built from an event whose C is the key, D the
// number of samples and E the latency statistics.
package common;

public final class InferenceInfo {
    public final Object key;
    public final Object count;
    public final Object latency;

    public InferenceInfo(androidx.window.layout.s event) {
        this.key = event.C;
        this.count = event.D;
        this.latency = event.E;
    }

    @Override
    public String toString() {
        return "InferenceInfo{key=" + key + ", count=" + count + ", latency=" + latency + "}";
    }
}
