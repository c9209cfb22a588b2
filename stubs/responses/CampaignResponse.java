// Stands for Firebase In-App Messaging's FetchEligibleCampaignsResponse: the campaigns of one
// fetch. No messaging backend is reached here, so fetches give the empty default.
package responses;

import java.util.ArrayList;
import java.util.List;

import campaigns.CampaignContent;

public class CampaignResponse {
    private static final CampaignResponse DEFAULT = new CampaignResponse();

    public final List<CampaignContent> contents = new ArrayList<>();

    public static CampaignResponse getDefault() {
        return DEFAULT;
    }

    public List<CampaignContent> getContents() {
        return contents;
    }
}
