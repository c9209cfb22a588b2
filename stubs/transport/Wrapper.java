// Stands for a gRPC forwarding listener (renamed): delegate = the wrapped listener (RpcListener).
package transport;

/** Wraps a listener. */
public class Wrapper {
    public final Object delegate;

    public Wrapper(Object delegate) {
        this.delegate = delegate;
    }
}
