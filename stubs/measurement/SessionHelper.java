// Stands for the measurement library's session timeout helper (renamed): reset() drops the pending
// session timeout.
package measurement;

/** Session timeout. */
public class SessionHelper {
    public long timeoutAt;

    public void reset() {
        timeoutAt = 0L;
    }
}
