// Stands for the measurement library's persisted state (renamed): the session values, kept for the
// process (no Firebase store here).
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import measurement.PrefValue;

public class PersistedState {
    /** The measurement default session timeout: 30 minutes. */
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final AtomicBoolean newSessionPending = new AtomicBoolean();
    public final PrefValue lastActiveTime = new PrefValue("last_pause_time");
    public final PrefValue sessionId = new PrefValue("session_id");
    public final AtomicReference<String> featureRollouts = new AtomicReference<>();
    public long sessionTimeoutMillis = SESSION_TIMEOUT_MILLIS;

    /** True when more than the session timeout passed since the last activity. */
    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > sessionTimeoutMillis;
    }
}
