// Stand-in for Play Billing's BillingClientImpl. BillingManager runs the connection itself (binding
// the Play Store's billing service); once bound, calls go to the in-process PlayStoreService. state:
// 0 disconnected, 1 connecting, 2 connected, 3 closed.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galdetro.documentscanner.utilities.billing.PurchaseQueryCallback;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.p_2;

import config.ClientConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import receivers.ReceiverManager;

public final class Category implements BillingApi {
    public volatile int state;
    public final Context appContext;
    public final String libraryVersion = "6.0.1";
    public final ClientConfig config;
    /** Gets purchases bought in a purchase flow. */
    public final PurchaseQueryCallback purchasesUpdatedListener;
    public BillingServiceConnection serviceConnection;
    public ReceiverManager broadcastManager;
    /** The bound billing service (PlayStoreService), or null. */
    public Object service;
    public ExecutorService executor;
    public boolean supportsSubscriptions;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Category(ClientConfig config, Context context, PurchaseQueryCallback purchasesUpdatedListener) {
        this.config = config;
        this.appContext = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public boolean isReady() {
        return state == 2 && service != null && serviceConnection != null;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return BillingResults.SERVICE_DISCONNECTED;
        }
        switch (feature) {
            case "subscriptions":
            case "subscriptionsUpdate":
                return supportsSubscriptions ? BillingResults.OK : BillingResults.FEATURE_NOT_SUPPORTED;
            case "fff":
                // product details
                return BillingResults.OK;
            default:
                return BillingResults.FEATURE_NOT_SUPPORTED;
        }
    }

    /**
     * The Play Store's purchase screen does not exist here, so no purchase is made: the flow ends
     * at once with BILLING_UNAVAILABLE, which also goes to the purchases-updated listener.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = isReady() ? BillingResults.BILLING_UNAVAILABLE : BillingResults.SERVICE_DISCONNECTED;
        sendFailure(EventFactory.create(result.responseCode, 2, result));
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesQueried(result, null);
            }
        });
        return result;
    }

    public void logEvent(String event) {
        p_2.d("BillingClient", event);
    }

    public void sendFailure(String event) {
        p_2.d("BillingClient", event);
    }

    public Handler getHandler() {
        return handler;
    }

    /** The result to report when a call could not be scheduled. */
    public BillingResult getFailedResult() {
        return (state == 0 || state == 3) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    /**
     * Runs the task on the client's executor; if it has not finished within the timeout, it is
     * cancelled and onTimeout runs on the handler. Returns null when the task could not be scheduled.
     */
    public Future<?> execute(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler callbackHandler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        callbackHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    /** An empty purchase list, as the listeners receive on failure. */
    public static java.util.List emptyList() {
        return h_2.F;
    }
}
