// Stands for Firebase Sessions' SessionEvent (renamed): a session start with its ids, index and
// time, written as JSON.
package app.sessions;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEvent {
    public final String eventType;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long timestampUs;

    public SessionEvent(String eventType, String sessionId, String firstSessionId, int sessionIndex, long timestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.timestampUs = timestampUs;
    }

    public JSONObject toJson() {
        try {
            JSONObject session = new JSONObject()
                    .put("session_id", sessionId)
                    .put("first_session_id", firstSessionId)
                    .put("session_index", sessionIndex)
                    .put("event_timestamp_us", timestampUs);
            return new JSONObject().put("event_type", eventType).put("session_data", session);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
