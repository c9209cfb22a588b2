// Stands for a gRPC stream whose pending writes can be flushed (renamed).
package transport;

/** Flushes pending writes. */
public interface ConnectionSession {
    void flush();
}
