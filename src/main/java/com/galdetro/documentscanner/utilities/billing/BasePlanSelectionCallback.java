/*
 * Adapts one stored object to two callback interfaces: a base-plan selection goes to a
 * SubscriptionAdapter, and a billing-setup result goes to a BillingUpdatesListener.
 */
package com.galdetro.documentscanner.utilities.billing;

public final class BasePlanSelectionCallback implements BillingManager.BillingSetupCallback, BasePlanAdapter.OnBasePlanSelectedListener {
    /**
     * Cast on each call, so it must be the type the invoked method expects, or a
     * ClassCastException follows.
     */
    public final Object delegate;

    public BasePlanSelectionCallback(Object callback) {
        this.delegate = callback;
    }

    @Override
    public final void onBasePlanSelected(Subscription.SubscriptionOffer offer) {
        SubscriptionAdapter.dispatchOfferSelected((SubscriptionAdapter) this.delegate, offer);
    }

    @Override
    public final void onBillingSetupFinished(boolean z, int i) {
        ((BillingManager.BillingUpdatesListener) this.delegate).onBillingClientSetupFinished(z, i);
    }
}
