// Stand-in for Play Billing's BillingFlowParams: the products to buy and, for a change of plan, the
// purchase it replaces.
package billing;

import java.util.List;

import updates.UpdateParams;

public final class BillingFlowParams extends r1.e_2 {
    public final List productList;
    public final UpdateParams updateParams;
    public final boolean vrPurchaseFlow;

    public BillingFlowParams(List productList, UpdateParams updateParams, boolean vrPurchaseFlow) {
        this.productList = productList;
        this.updateParams = updateParams;
        this.vrPurchaseFlow = vrPurchaseFlow;
    }
}
