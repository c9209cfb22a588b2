/*
 * Handles billing results for the subscription screen, and both outcomes set refreshOnResume. On
 * success, each response's active state, product id and plan id are applied in list order, so the
 * last one wins; an empty list applies nothing. On error, an inactive state is applied. A
 * SwitchedRunnable 15 is then posted to the UI thread unless the error is NO_PURCHASES_TO_HANDLE.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.SubscriptionActivity;
import com.galdetro.documentscanner.utilities.billing.BillingManager;
import com.galdetro.documentscanner.utilities.billing.api.responses.PurchaseDetailsResponse;

import app.paging.SwitchedRunnable;

import java.util.List;
import java.util.Objects;

public final class SubscriptionPurchaseCallback implements BillingManager.PurchaseHandlerCallback {

    public final SubscriptionActivity activity;

    public SubscriptionPurchaseCallback(SubscriptionActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(List responses) {
        activity.refreshOnResume = true;
        responses.size();

        for (PurchaseDetailsResponse res : (List<PurchaseDetailsResponse>) responses) {
            res.isActive();
            res.getAcknowledgementState();
            SubscriptionActivity.applySubscriptionState(activity, res.isActive(), res.getProductId(), res.getPlanId());
        }
    }

    @Override
    public void onError(String msg, BillingManager.PurchaseHandleError err) {
        activity.refreshOnResume = true;
        Objects.toString(err);
        SubscriptionActivity.applySubscriptionState(activity, false, null, null);

        // Having no purchases to handle counts as an expected result, so it only resets the state.
        if (err != BillingManager.PurchaseHandleError.NO_PURCHASES_TO_HANDLE) {
            activity.runOnUiThread(new SwitchedRunnable(this, 15));
        }
    }
}
