// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: one base plan (or offer),
// its token for the purchase flow and its pricing phases.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class OfferDetails {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public OfferDetails(String basePlanId, String offerId, String offerToken, List<PricingPhase> phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.pricingPhases = new PricingPhases(phases);
    }

    /** Stand-in for ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        public final ArrayList pricingPhaseList;

        public PricingPhases(List<PricingPhase> phases) {
            this.pricingPhaseList = new ArrayList<PricingPhase>(phases);
        }
    }
}
