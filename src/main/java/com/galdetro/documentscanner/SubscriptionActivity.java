/*
 * Lists subscription products and marks the user's current plan. onCreate sets up the list and
 * adapter, shows a loading message and creates a BillingManager with this activity as its
 * listener. The manager reports back through onBillingClientSetupFinished,
 * onSubscriptionProductsAvailable and onPurchasesUpdated, and each of these posts UI work through
 * runOnUiThread. Available products are copied into products and followed by a purchase query.
 * applySubscriptionState then stores the outcome both as the isSubscribed preference and in the
 * adapter. The loading message is dismissed on back and in onDestroy, where the billing connection
 * is also ended.
 */
package com.galdetro.documentscanner;

import callbacks.SubscriptionClickListener;
import app.scan.callbacks.SubscriptionPurchaseCallback;
import app.scan.callbacks.SubscriptionRunnable;
import app.scan.callbacks.SubscriptionUpdateRunnable;

import helpers.ContextHolder;

import L0.x_2;

import actions.ItemClickListener;

import menu.MenuItemClickHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galdetro.documentscanner.utilities.billing.BillingManager;
import com.galdetro.documentscanner.utilities.billing.SubscriptionAdapter;

import i.k_2;
import i.o_2;

import p.n1_2;

import w3.r4_2;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends k_2 implements BillingManager.BillingUpdatesListener {
    public static final int NONE_VALUE = 0;
    public SubscriptionAdapter adapter;
    public BillingManager billingManager;
    public RecyclerView subscriptionList;
    public final ArrayList products = new ArrayList<>();
    public ContextHolder prefs = null;
    public boolean refreshOnResume = false;

    // Stores the subscription flag and updates the adapter's current plan.
    public static void applySubscriptionState(SubscriptionActivity activityOwner, boolean subscribed, String str, String str2) {
        // Runnable mode 3 is posted before the state change and mode 4 after it. When the adapter
        // is still null, mode 3 is the only effect: nothing is stored and mode 4 is not posted.
        activityOwner.runOnUiThread(new SubscriptionRunnable(activityOwner, 3));
        SubscriptionAdapter subscrptionRecyclerView = activityOwner.adapter;
        if (subscrptionRecyclerView != null) {
            // Only a subscribed result with both identifiers counts as a current plan. For
            // example, subscribed true with a null second string falls to the else branch, which
            // stores false and clears the adapter's plan.
            if (subscribed && str != null && str2 != null) {
                ContextHolder prefs = activityOwner.prefs;
                prefs.ensurePreferences();
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.preferences).edit();
                editor.putBoolean("isSubscribed", true);
                // apply() writes the flag asynchronously, so this call does not block the calling
                // thread.
                editor.apply();
                subscrptionRecyclerView.setCurrentSubscription(str, str2);
            } else {
                ContextHolder prefs = activityOwner.prefs;
                prefs.ensurePreferences();
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.preferences).edit();
                editor.putBoolean("isSubscribed", false);
                editor.apply();
                subscrptionRecyclerView.setCurrentSubscription(null, null);
            }
            activityOwner.runOnUiThread(new SubscriptionRunnable(activityOwner, 4));
        }
    }

    /**
     * The given visibility applies to the message, and the list and footer get the opposite.
     * Passing 0 (VISIBLE) hides them with 8 (GONE), and any other value shows them. For example,
     * setEmptyState("No plans", true, 0) shows the message text and button and hides the list. The
     * button is left untouched when showButton is false, and a null str keeps the current text.
     */
    public final void setEmptyState(String str, boolean showButton, int visibility) {
        TextView textView = (TextView) findViewById(R.id.tv_message);
        TextView textView2 = (TextView) findViewById(R.id.subscription_footer);
        MaterialButton button = (MaterialButton) findViewById(R.id.btn_view_subscription);
        textView.setVisibility(visibility);
        this.subscriptionList.setVisibility(visibility == 0 ? 8 : 0);
        textView2.setVisibility(visibility == 0 ? 8 : 0);
        if (showButton) {
            button.setVisibility(visibility);
        }
        if (str != null) {
            textView.setText(str);
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from request 155 replaces billingManager with a fresh instance bound to this
        // activity as listener.
        if (requestCode == 155) {
            this.billingManager = new BillingManager(this, this);
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Closes the loading message opened in onCreate before finishing; -1 is RESULT_OK.
        this.prefs.dismissLoading();
        setResult(-1, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onBillingClientSetupFinished(boolean success, int responseCode) {
        runOnUiThread(new SubscriptionUpdateRunnable(this, responseCode, success));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        x_2 compatState = o_2.q;
        int compatFlag = n1_2.a;
        setContentView(R.layout.activity_manue_item);
        r4_2 actionBar = E();
        if (actionBar != null) {
            actionBar.m(true);
        }
        this.prefs = new ContextHolder(this);
        this.subscriptionList = (RecyclerView) findViewById(R.id.subscription_list);
        // Orientation 1 is vertical, and the list is not reversed.
        this.subscriptionList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.adapter = new SubscriptionAdapter(this, new ItemClickListener(this, 12));
        this.subscriptionList.setAdapter(this.adapter);
        this.prefs.showLoadingMessage(getResources().getString(R.string.subscription));
        this.billingManager = new BillingManager(this, this);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusToolbar));
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        materialToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(16));
        materialToolbar.setNavigationOnClickListener(new SubscriptionClickListener(this, 1));
        findViewById(R.id.btn_view_subscription).setOnClickListener(new SubscriptionClickListener(this, 0));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        this.prefs.dismissLoading();
        // Ends the connection of whichever BillingManager is current, which may be the one created
        // in onActivityResult.
        this.billingManager.endConnection();
        super.onDestroy();
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onPurchasesUpdated(List list) {
        runOnUiThread(new SubscriptionRunnable(this, 2));
        list.size();
        // The purchases go to the manager together with a callback bound to this activity, which
        // carries the outcome back.
        this.billingManager.handlePurchases(list, new SubscriptionPurchaseCallback(this));
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        BillingManager manager = this.billingManager;
        // refreshOnResume starts false, so purchases are not re-queried on resume until it is set.
        // The null check covers a resume with no manager.
        if (manager == null || !this.refreshOnResume) {
            return;
        }
        manager.queryPurchases();
    }

    @Override // com.galdetro.documentscanner.utilities.billing.BillingManager.BillingUpdatesListener
    public final void onSubscriptionProductsAvailable(List list, int responseCode) {
        // A null list posts mode 0 and leaves products unchanged. An empty list clears products
        // and posts mode 1.
        if (list == null) {
            runOnUiThread(new SubscriptionRunnable(this, 0));
            return;
        }
        list.size();
        ArrayList arrayList = this.products;
        // Cleared first, so a repeated callback replaces the products instead of adding to them.
        arrayList.clear();
        if (list.size() == 0) {
            runOnUiThread(new SubscriptionRunnable(this, 1));
        } else {
            arrayList.addAll(list);
            // Purchases are queried only after at least one product has been stored.
            this.billingManager.queryPurchases();
        }
    }
}
