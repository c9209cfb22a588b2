// Stands for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto under its
// machine-made name (no message is ever fetched here, so it carries no campaigns): when the
// answer expires. A() = getExpirationEpochTimestampMillis, y = set it, C() = newBuilder, z() =
// getDefaultInstance, o(5) = a new builder.
// It is also responses.CampaignResponse (the readable name SyncPipeline uses), which it extends.
package d6;

import com.google.protobuf.v_2;

public final class j extends responses.CampaignResponse implements v_2.Message {
    private static final j DEFAULT = new j();

    private long expirationEpochTimestampMillis;

    /** newBuilder. */
    public static v_2 C() {
        return new i_2(DEFAULT);
    }

    /** getDefaultInstance. */
    public static j z() {
        return DEFAULT;
    }

    /** setExpirationEpochTimestampMillis. */
    public static void y(j message, long millis) {
        message.expirationEpochTimestampMillis = millis;
    }

    /** getExpirationEpochTimestampMillis. */
    public long A() {
        return expirationEpochTimestampMillis;
    }

    /** dynamicMethod: 5 gives a new builder, any other kind the default instance. */
    public Object o(int kind) {
        return kind == 5 ? new i_2(DEFAULT) : DEFAULT;
    }

    @Override
    public v_2.Message copy() {
        j copy = new j();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        j source = (j) other;
        if (source.expirationEpochTimestampMillis != 0L) {
            expirationEpochTimestampMillis = source.expirationEpochTimestampMillis;
        }
    }

    @Override
    public String toString() {
        return "FetchEligibleCampaignsResponse{expiration=" + expirationEpochTimestampMillis + "}";
    }
}
