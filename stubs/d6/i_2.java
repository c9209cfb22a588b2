// Stands for Firebase In-App Messaging's FetchEligibleCampaignsResponse.Builder under its
// machine-made name.
package d6;

import com.google.protobuf.v_2;

public final class i_2 extends v_2 {
    public i_2(j defaultInstance) {
        super(defaultInstance);
    }
}
