package billing;

import android.app.Activity;

// Stand-in for Play Billing's BillingClient: the calls BillingManager makes on it.
public interface BillingApi {
    boolean isReady();

    BillingResult isFeatureSupported(String feature);

    BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
