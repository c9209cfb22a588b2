/*
 * Once billing setup finishes, passes the outcome and the stored payload to one of two
 * BillingManager relays, chosen by a type code fixed at construction.
 */
package com.galdetro.documentscanner.utilities.billing;

import r1.e_2;

public final class BillingSetupRouter implements BillingManager.BillingSetupCallback {
    public final int callbackType;
    public final BillingManager manager;
    public final e_2 payload;

    public BillingSetupRouter(BillingManager billingManager, e_2 payload, int callbackType) {
        this.callbackType = callbackType;
        this.manager = billingManager;
        this.payload = payload;
    }

    @Override
    public final void onBillingSetupFinished(boolean z, int i) {
        // 0 goes to the billing-flow launch relay; any other value, such as 1, goes to the
        // subscription upgrade/downgrade relay.
        switch (this.callbackType) {
            case 0:
                BillingManager.relayLaunchBillingFlow(this.manager, this.payload, z, i);
                return;
            default:
                BillingManager.relayUpgradeDowngradeSubscription(this.manager, this.payload, z, i);
                return;
        }
    }
}
