/*
 * Sends a subscription offer picked in the plan list to an action chosen by the integer kind given
 * at construction, together with the owner object that action needs.
 */
package actions;

import com.galdetro.documentscanner.SubscriptionActivity;
import com.galdetro.documentscanner.utilities.billing.Subscription;
import com.galdetro.documentscanner.utilities.billing.SubscriptionAdapter;

/**
 * Item choices, by kind. 12: a plan chosen on the subscription screen starts its purchase flow.
 */
public final class ItemClickListener implements SubscriptionAdapter.OnSubscriptionSelectedListener {
    public final Object owner;
    public final int kind;

    public ItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSubscriptionOfferSelected(Subscription.SubscriptionOffer offer) {
        switch (kind) {
            // Kind 12 needs owner to be a SubscriptionActivity and passes the offer to its billing
            // manager; every other kind ignores the offer.
            case 12:
                ((SubscriptionActivity) owner).billingManager.launchBillingFlow(offer);
                break;
            default:
                break;
        }
    }
}
