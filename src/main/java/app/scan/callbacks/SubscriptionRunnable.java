/*
 * Makes one change to the subscription screen, picked by kind. It touches views, so it must run on
 * the UI thread. Kinds 0 and 1 hide the progress and show an empty state saying that subscriptions
 * are unavailable or that there are none. Kind 2 shows or updates a loading message, and kind 3
 * only hides the progress. Any other kind pushes the activity's product list into the adapter and
 * redraws the list.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.app.Dialog;
import android.widget.TextView;

import helpers.ContextHolder;
import dialogs.ProgressDialogHolder;

import com.galdetro.documentscanner.SubscriptionActivity;
import com.galdetro.documentscanner.utilities.billing.SubscriptionAdapter;

import java.util.ArrayList;

public final class SubscriptionRunnable implements Runnable {
   public final int kind;
   public final SubscriptionActivity activity;

   public SubscriptionRunnable(SubscriptionActivity ref, int type) {
      this.kind = type;
      this.activity = ref;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.activity.prefs.hideProgress();
            // Both empty-state kinds pass the same false and 0 and differ only in the message.
            this.activity.setEmptyState(this.activity.getString(R.string.subscriptions_unavailable), false, 0);
            break;
         case 1:
            this.activity.prefs.hideProgress();
            this.activity.setEmptyState(this.activity.getString(R.string.no_subscriptions), false, 0);
            break;
         case 2: {
            ContextHolder prefs = this.activity.prefs;
            String message = this.activity.getResources().getString(R.string.loading_subscriptions);
            ProgressDialogHolder progress = (ProgressDialogHolder) prefs.progressDialog;
            // Update the visible progress dialog, otherwise show a new one
            if (progress != null) {
               Dialog dialog = (Dialog) progress.dialog;
               // Only a dialog that is currently showing is reused. A null or hidden dialog falls
               // through to showProgress with the same message.
               if (dialog != null && dialog.isShowing()) {
                  TextView messageView = (TextView) ((ProgressDialogHolder) prefs.progressDialog).messageView;
                  if (messageView != null) {
                     messageView.setText(message);
                  }
                  // Leaves the switch without calling showProgress, even when the message view is
                  // null and no text was set.
                  break;
               }
            }

            prefs.showProgress(message);
            break;
         }
         case 3:
            this.activity.prefs.hideProgress();
            break;
         default: {
            SubscriptionActivity activity = this.activity;
            SubscriptionAdapter adapter = activity.adapter;
            // With no adapter yet, nothing is updated and the products stay unshown.
            if (adapter != null) {
               ArrayList products = activity.products;
               adapter.setSubscriptions(products);
               activity.adapter.notifyDataSetChanged();
               // Redraws the list view after the adapter has been told its data changed.
               activity.subscriptionList.invalidate();
               products.size();
               activity.adapter.getItemCount();
            }
         }
      }

   }
}
