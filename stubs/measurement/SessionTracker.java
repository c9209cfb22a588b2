// Stands for the measurement library's engagement tracker (renamed): adds the time since the last
// update to the engagement time; helper = the session timeout helper (SessionHelper).
package measurement;

/** Engagement time tracking. */
public class SessionTracker {
    public final Object helper;
    public long lastUpdate;
    public long engagementMillis;

    public SessionTracker(SessionHelper helper) {
        this.helper = helper;
    }

    /** Adds the time since the last update; returns whether any was added. */
    public boolean update(long time, boolean force, boolean fromBackground) {
        long elapsed = lastUpdate == 0L ? 0L : time - lastUpdate;
        lastUpdate = time;
        if (elapsed <= 0L && !force) {
            return false;
        }
        engagementMillis += Math.max(elapsed, 0L);
        return true;
    }
}
