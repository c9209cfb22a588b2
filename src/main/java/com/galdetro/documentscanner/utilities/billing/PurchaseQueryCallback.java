/*
 * Routes billing setup completion and the results of purchase and product-details queries into
 * static relay methods of the BillingManager it was built with.
 */
package com.galdetro.documentscanner.utilities.billing;

import java.util.List;

import r1.f_2;

public final class PurchaseQueryCallback implements BillingManager.BillingSetupCallback {
    public final BillingManager manager;

    public PurchaseQueryCallback(BillingManager billingManager) {
        this.manager = billingManager;
    }

    /**
     * Hands the purchases query result and its list unchanged to BillingManager.
     */
    public void onPurchasesQueried(f_2 billingResult, List list) {
        BillingManager.relayQueryPurchasesResult(this.manager, billingResult, list);
    }

    /**
     * Passes a product-details answer on to BillingManager.
     */
    public void onProductDetailsQueried(f_2 billingResult, List list) {
        BillingManager.relayProductDetailsResult(this.manager, billingResult, list);
    }

    @Override
    public void onBillingSetupFinished(boolean z, int i) {
        // Setup success and code go to the relay that queries purchases after connecting, not to
        // the result relays above.
        BillingManager.relayQueryPurchasesAfterConnect(this.manager, z, i);
    }
}
