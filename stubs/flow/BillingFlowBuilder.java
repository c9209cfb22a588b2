// Stand-in for Play Billing's BillingFlowParams.Builder.
package flow;

import billing.BillingFlowParams;

import java.util.ArrayList;

import updates.UpdateParams;

public final class BillingFlowBuilder {
    public final int kind;
    public final boolean vrPurchaseFlow;
    public UpdateParams updateParams;
    /** billing.ProductParams, one per product to buy. */
    public ArrayList productList;

    public BillingFlowBuilder(int kind, boolean vrPurchaseFlow) {
        this.kind = kind;
        this.vrPurchaseFlow = vrPurchaseFlow;
    }

    public BillingFlowParams build() {
        // Only emptiness is checked; the library also refuses products of different types.
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new BillingFlowParams(new ArrayList(productList), updateParams, vrPurchaseFlow);
    }
}
