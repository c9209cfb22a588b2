package app.paging;

import android.widget.Toast;

import app.scan.callbacks.SubscriptionPurchaseCallback;

import com.galdetro.documentscanner.R;

/**
 * A UI-thread task told apart by kind. Kind 15: the purchase check of the subscription screen
 * failed, so the user is told the subscription could not be checked.
 */
public final class SwitchedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public SwitchedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                SubscriptionPurchaseCallback callback = (SubscriptionPurchaseCallback) owner;
                Toast.makeText(callback.activity, R.string.subscription_session_check_failed, Toast.LENGTH_LONG).show();
                break;
            }
            default:
                break;
        }
    }
}
