// Stands for Firebase In-App Messaging's ExperimentPayload proto (renamed).
package app.campaigns;

public final class ExperimentPayload {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final long experimentStartTimeMillis;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentPayload(String experimentId, String variantId, String triggerEvent, long experimentStartTimeMillis,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.experimentStartTimeMillis = experimentStartTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /**
     * The getters return whatever was passed, null included, while a protobuf getter never gives
     * null for an unset string field.
     */
    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getExperimentStartTimeMillis() {
        return experimentStartTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return experimentId + "/" + variantId;
    }
}
