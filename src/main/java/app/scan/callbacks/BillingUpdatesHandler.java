/*
 * Forwards billing events to the application's BillingManager until one purchase check has
 * finished. A successful setup triggers queryPurchases, and each purchase list goes to
 * handlePurchases with a PurchaseStatusCallback. That callback sets isAppOpenShown after either
 * outcome. From then on both methods here return without doing any work.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.MyApplication;
import com.galdetro.documentscanner.utilities.billing.BillingManager;

import java.util.List;

/**
* Handles billing updates and restores subscription status.
*/
public final class BillingUpdatesHandler implements BillingManager.BillingUpdatesListener {
    public final MyApplication application;

    public BillingUpdatesHandler(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onBillingClientSetupFinished(boolean z, int i) {
        MyApplication myApplication;
        // A failed setup (z false) starts no query, and neither does a setup reported after the
        // flag has been set.
        if (z && !(myApplication = this.application).isAppOpenShown) {
            myApplication.billingManager.queryPurchases();
        }
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onPurchasesUpdated(List list) {
        MyApplication myApplication = this.application;
        if (myApplication.isAppOpenShown) {
            return;
        }
        list.size();
        myApplication.billingManager.handlePurchases(list, new PurchaseStatusCallback(this));
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onSubscriptionProductsAvailable(List list, int i) {
    }
}
