// Stands for gRPC's Deadline under its machine-made name: a point in time on the ticker's clock;
// E = the system ticker.
package A7;

public final class u_2 {
    public static final k0_2 E = new k0_2();

    /** The ticker time (nanoseconds) at which the deadline is reached. */
    public final long deadlineNanos;

    /** A deadline that many nanoseconds from now. */
    public u_2(long nanosFromNow) {
        this.deadlineNanos = E.nanoTime() + nanosFromNow;
    }
}
