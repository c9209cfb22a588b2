// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
package params;

public final class ProductParamsBuilder {
    public final int kind;
    /** The billing.ProductDetails to buy. */
    public Object productDetails;
    public String offerToken;

    public ProductParamsBuilder(int kind) {
        this.kind = kind;
    }
}
