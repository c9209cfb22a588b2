// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product and the offer to buy.
package billing;

import params.ProductParamsBuilder;

public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductParams(ProductParamsBuilder builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
