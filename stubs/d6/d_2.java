// Stands for Firebase In-App Messaging's CampaignImpressionList proto under its machine-made name:
// the impressions already recorded. B()/C(prototype) = newBuilder, y = addAlreadySeenCampaigns,
// z() = getAlreadySeenCampaignsList.
package d6;

import com.google.protobuf.D_2;
import com.google.protobuf.v_2;

public class d_2 implements v_2.Message {
    private static final d_2 DEFAULT = new d_2();

    private final D_2<b_2> impressions = new D_2<>();

    /** getDefaultInstance. */
    public static d_2 A() {
        return DEFAULT;
    }

    /** newBuilder. */
    public static v_2 B() {
        return new v_2(DEFAULT);
    }

    /** newBuilder(prototype). */
    public static v_2 C(d_2 prototype) {
        v_2 builder = new v_2(DEFAULT);
        v_2.j(builder.C, prototype);
        return builder;
    }

    /** addAlreadySeenCampaigns. */
    public static void y(d_2 message, b_2 impression) {
        impression.getClass();
        message.impressions.add(impression);
    }

    /** getAlreadySeenCampaignsList. */
    public D_2 z() {
        return impressions;
    }

    @Override
    public v_2.Message copy() {
        d_2 copy = new d_2();
        copy.impressions.addAll(impressions);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        impressions.addAll(((d_2) other).impressions);
    }

    @Override
    public String toString() {
        return "CampaignImpressionList" + impressions;
    }
}
