// Stands for gRPC's AtomicBackoff (renamed): a named value that only grows (state() reads it as a
// policy.RetryPolicy; the doubling is done by its user).
package transport;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import policy.RetryPolicy;

/** A growing backoff value. */
public final class Counter {
    public static final Logger logger = Logger.getLogger(Counter.class.getName());

    public final String name;
    public final AtomicLong value;

    public Counter(String name, long initial) {
        this.name = name;
        this.value = new AtomicLong(initial);
    }

    public RetryPolicy state() {
        return new RetryPolicy(this, value.get());
    }
}
