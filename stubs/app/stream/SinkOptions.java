// Stands for the options of a byte sink (renamed): the starting capacity of its buffer.
package app.stream;

public final class SinkOptions {
    public static final SinkOptions DEFAULT = new SinkOptions(8192);

    public final int initialCapacity;

    public SinkOptions(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
