/*
 * Updates the subscription screen's empty state in one of two ways, fixed when it is built. With
 * checkSupport it tests subscription support and then product-details support, shows a message and
 * hides progress at the first failure, and otherwise hides the empty state and queries
 * subscriptions, leaving progress visible. Without it, progress is hidden and a message chosen by
 * messageCode is shown.
 */
package app.scan.callbacks;

import android.view.View;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.SubscriptionActivity;

public final class SubscriptionUpdateRunnable implements Runnable {
    public final SubscriptionActivity activity;
    public final int messageCode;
    public final boolean checkSupport;

    public SubscriptionUpdateRunnable(SubscriptionActivity act, int code, boolean checkSupport) {
        this.activity = act;
        this.messageCode = code;
        this.checkSupport = checkSupport;
    }

    @Override
    public void run() {
        if (checkSupport) {
            if (!activity.billingManager.ifSubscriptionsSupported()) {
                activity.setEmptyState(activity.getString(R.string.subscription_not_supported), true, View.VISIBLE);
                activity.prefs.hideProgress();
                return;
            }
            if (!activity.billingManager.ifProductDetailsSupported()) {
                activity.setEmptyState(activity.getString(R.string.subscription_details_not_supported), true, View.VISIBLE);
                activity.prefs.hideProgress();
                return;
            }
            activity.setEmptyState(null, true, View.GONE);
            activity.billingManager.queryAvailableSubscriptions();
        } else {
            activity.prefs.hideProgress();
            String message;
            // Code 2 means the session expired and 3 that sign-in is required. Any other code gets
            // the generic check-failed message.
            if (messageCode == 2) {
                message = activity.getString(R.string.purchase_session_expired);
            } else if (messageCode == 3) {
                message = activity.getString(R.string.subscription_sign_in_required);
            } else {
                message = activity.getString(R.string.subscription_session_check_failed);
            }
            activity.setEmptyState(message, true, View.VISIBLE);
        }
    }
}
