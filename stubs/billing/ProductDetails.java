// Stand-in for Play Billing's ProductDetails: a product, its texts and, for a subscription, its
// offers (a one-time product has a one-time offer instead).
package billing;

import java.util.List;

public final class ProductDetails extends r1.j {
    public final String productId;
    public final String productType;
    public final String name;
    public final String description;
    /** Offers of a subscription; null for a one-time product. */
    public final List subscriptionOfferDetails;
    private final OneTimeOffer oneTimeOffer;

    public ProductDetails(String productId, String productType, String name, String description,
                          List<OfferDetails> subscriptionOfferDetails, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        this.description = description;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static final class OneTimeOffer {
        public final String formattedPrice;
        public final String offerToken;

        public OneTimeOffer(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }
}
