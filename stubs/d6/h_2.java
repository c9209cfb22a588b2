// Stands for Firebase In-App Messaging's FetchEligibleCampaignsRequest proto under its machine-made
// name: D() = newBuilder, C() = getDefaultInstance, y = setProjectNumber, z =
// addAllAlreadySeenCampaigns, A = setClientSignals, B = setRequestingClientApp.
package d6;

import com.google.protobuf.D_2;
import com.google.protobuf.v_2;

import D4.b_2;

public final class h_2 implements v_2.Message {
    private static final h_2 DEFAULT = new h_2();

    public String projectNumber = "";
    public final D_2<Object> alreadySeenCampaigns = new D_2<>();
    public b_2 clientSignals;
    public f_2 requestingClientApp;

    /** newBuilder. */
    public static v_2 D() {
        return new v_2(DEFAULT);
    }

    /** getDefaultInstance. */
    public static h_2 C() {
        return DEFAULT;
    }

    public static void y(h_2 message, String projectNumber) {
        projectNumber.getClass();
        message.projectNumber = projectNumber;
    }

    /**
     * Elements are added without any check, so nulls go in too; protobuf's addAll throws
     * NullPointerException on a null element.
     */
    public static void z(h_2 message, Iterable<?> impressions) {
        for (Object impression : impressions) {
            message.alreadySeenCampaigns.add(impression);
        }
    }

    public static void A(h_2 message, b_2 signals) {
        signals.getClass();
        message.clientSignals = signals;
    }

    public static void B(h_2 message, f_2 clientApp) {
        clientApp.getClass();
        message.requestingClientApp = clientApp;
    }

    @Override
    public v_2.Message copy() {
        h_2 copy = new h_2();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        h_2 source = (h_2) other;
        if (!source.projectNumber.isEmpty()) {
            projectNumber = source.projectNumber;
        }
        alreadySeenCampaigns.addAll(source.alreadySeenCampaigns);
        // A set sub-message here replaces the current one whole, whereas protobuf's mergeFrom
        // merges singular message fields field by field when both sides are set.
        if (source.clientSignals != null) {
            clientSignals = source.clientSignals;
        }
        if (source.requestingClientApp != null) {
            requestingClientApp = source.requestingClientApp;
        }
    }
}
