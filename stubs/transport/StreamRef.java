// Stands for a gRPC task's reference to its stream (renamed): stream = a BufferedStream.
package transport;

/** Refers to a stream. */
public class StreamRef {
    public final Object stream;

    public StreamRef(Object stream) {
        this.stream = stream;
    }
}
