// Stands for gRPC's Deadline.Ticker under its machine-made name: reads the monotonic clock.
package A7;

public class k0_2 {
    public long nanoTime() {
        return System.nanoTime();
    }
}
