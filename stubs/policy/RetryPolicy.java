// Stands for gRPC's AtomicBackoff.State (renamed): value = the backoff read from counter (a
// transport.Counter); doubling it is the caller's work.
package policy;

/** A read backoff value. */
public final class RetryPolicy {
    public final Object counter;
    public final long value;

    public RetryPolicy(Object counter, long value) {
        this.counter = counter;
        this.value = value;
    }
}
