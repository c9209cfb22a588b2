// Stands for Firebase In-App Messaging's ThickContent (one campaign of a fetch response): its
// payload (primary or experiment), whether it is a test campaign, and its images.
package campaigns;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

public class CampaignContent {
    /** The payload kinds of getPayloadCase(). */
    public static final int PRIMARY = 1;
    public static final int EXPERIMENT = 2;

    /** A campaign payload: its id and active window. */
    public static class Payload {
        public final String id;
        public final long startMillis;
        public final long endMillis;

        public Payload(String id, long startMillis, long endMillis) {
            this.id = id;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }

        public String getId() {
            return id;
        }

        public long getStartMillis() {
            return startMillis;
        }

        public long getEndMillis() {
            return endMillis;
        }
    }

    public final int payloadCase;
    public final Payload payload;
    public final boolean test;
    public final List<MediaItem> mediaItems = new ArrayList<>();
    /** The events (e.g. "ON_FOREGROUND" or an analytics event name) that show this campaign. */
    public final List<String> triggers = new ArrayList<>();

    public CampaignContent(int payloadCase, Payload payload, boolean test) {
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.test = test;
    }

    public int getPayloadCase() {
        return payloadCase;
    }

    public Payload getPrimaryPayload() {
        return payloadCase == PRIMARY ? payload : null;
    }

    public Payload getExperimentPayload() {
        return payloadCase == EXPERIMENT ? payload : null;
    }

    public boolean isTest() {
        return test;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public List<String> getTriggers() {
        return triggers;
    }
}
