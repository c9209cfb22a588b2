// Stands for Firebase In-App Messaging's campaign content proto (ThickContent) under its
// machine-made name: B() = is a test campaign, E() = its triggering conditions (j5.i_2).
package c6;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final boolean testCampaign;
    public final List triggeringConditions;

    public c_2(boolean testCampaign, List triggeringConditions) {
        this.testCampaign = testCampaign;
        this.triggeringConditions = triggeringConditions == null ? new ArrayList() : triggeringConditions;
    }

    public boolean B() {
        return testCampaign;
    }

    public List E() {
        return triggeringConditions;
    }
}
