package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ads.AdResultListener;
import app.paging.ContextHolder;
import overlay.ConnectCallback;

/**
 * The documents screen's gate to paid features and ads. Play Billing is not reachable here, so
 * it answers unpaid: a restore finds no purchases; the subscription flag stays as stored.
 * Actions gated behind an interstitial go on at once, since no ad is filled.
 */
public final class BillingManager {
    private static BillingManager instance;

    public final Context context;
    public final ContextHolder preferences;

    private BillingManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = new ContextHolder(this.context);
    }

    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) instance = new BillingManager(context);
        return instance;
    }

    /** True when the stored subscription flag is set. */
    public boolean isSubscribed() {
        return preferences.getBoolean("isSubscribed");
    }

    /** Runs the action after an interstitial ad; no ad is filled here, so the action goes on. */
    public void runWithAd(Activity activity, AdResultListener listener) {
        listener.onAdResult(true);
    }

    /** Asks the billing service for past purchases; the stand-in has none to give. */
    public static void restorePurchases(Activity activity, ConnectCallback callback) {
        callback.onStarted();
        new Handler(Looper.getMainLooper()).post(() -> callback.onRestored(new ArrayList()));
    }
}
