// Stand-in for Play Billing's BillingClient: the calls BillingManager makes on it.
package billing;

import android.app.Activity;

public interface BillingApi {
    boolean isReady();

    BillingResult isFeatureSupported(String feature);

    BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
