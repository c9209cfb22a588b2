/*
 * Turns the result of BillingManager.handlePurchases into the isSubscribed preference. Both
 * outcomes first set isAppOpenShown on the application, and BillingUpdatesHandler then ignores
 * later setup and purchase updates. onSuccess stores true when any purchase in the list reports
 * isActive(), and false otherwise. onError stores false only for NO_PURCHASES_TO_HANDLE and leaves
 * the stored value unchanged for every other error.
 */
package app.scan.callbacks;

import android.content.SharedPreferences;

import app.paging.ContextHolder;

import com.galdetro.documentscanner.MyApplication;
import com.galdetro.documentscanner.utilities.billing.BillingManager;
import com.galdetro.documentscanner.utilities.billing.api.responses.PurchaseDetailsResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseStatusCallback implements BillingManager.PurchaseHandlerCallback {
    public final BillingUpdatesHandler owner;

    public PurchaseStatusCallback(BillingUpdatesHandler billingUpdatesHandler) {
        this.owner = billingUpdatesHandler;
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.PurchaseHandlerCallback
    public final void onError(String str, BillingManager.PurchaseHandleError purchaseHandleError) {
        BillingUpdatesHandler billingUpdatesHandler = this.owner;
        billingUpdatesHandler.application.isAppOpenShown = true;
        Objects.toString(purchaseHandleError);
        if (purchaseHandleError == BillingManager.PurchaseHandleError.NO_PURCHASES_TO_HANDLE) {
            ContextHolder settingsManager = billingUpdatesHandler.application.settingsManager;
            settingsManager.ensureLoaded();
            SharedPreferences.Editor editor = ((SharedPreferences) settingsManager.store).edit();
            editor.putBoolean("isSubscribed", false);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.PurchaseHandlerCallback
    public final void onSuccess(List list) {
        boolean z;
        BillingUpdatesHandler billingUpdatesHandler = this.owner;
        MyApplication application = billingUpdatesHandler.application;
        application.isAppOpenShown = true;
        list.size();
        Iterator it = list.iterator();
        // The loop stops at the first active purchase, and an empty list leaves z false. Example:
        // purchases whose isActive values are false, true, false store true after two are checked.
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            PurchaseDetailsResponse purchaseDetailsResponse = (PurchaseDetailsResponse) it.next();
            purchaseDetailsResponse.isActive();
            purchaseDetailsResponse.getAcknowledgementState();
            if (purchaseDetailsResponse.isActive()) {
                z = true;
                break;
            }
        }
        ContextHolder settingsManager = billingUpdatesHandler.application.settingsManager;
        settingsManager.ensureLoaded();
        SharedPreferences.Editor editor = ((SharedPreferences) settingsManager.store).edit();
        editor.putBoolean("isSubscribed", z);
        // Written even when z is false, so a lapsed subscription clears an earlier true.
        editor.apply();
    }
}
