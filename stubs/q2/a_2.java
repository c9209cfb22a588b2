// Stands for Datatransport's EventStoreConfig under its machine-made name: b is the most events
// loaded in one batch.
package q2;

public class a_2 {
    public final long a;
    public final int b;

    public a_2(long maxStorageSizeInBytes, int loadBatchSize) {
        this.a = maxStorageSizeInBytes;
        this.b = loadBatchSize;
    }
}
