// Stand-in for Play Billing's service connection: once the Play Store billing service is bound, the
// client talks to the in-process PlayStoreService, and the setup listener is told the result.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.p_2;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public final Category client;
    public SetupListener listener;
    public boolean disconnected;

    public BillingServiceConnection(Category client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        p_2.d("BillingClient", "Billing service connected.");
        SetupListener target;
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            target = listener;
        }
        client.service = PlayStoreService.instance;
        client.supportsSubscriptions = true;
        client.state = 2;
        if (target != null) {
            target.onBillingSetupFinished(BillingResults.OK);
        }
    }

    /** Tells the setup listener the result (e.g. a connect timeout), unless the connection was ended. */
    public void deliverSetupResult(BillingResult result) {
        SetupListener target;
        synchronized (lock) {
            target = disconnected ? null : listener;
        }
        if (target != null) {
            target.onBillingSetupFinished(result);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        p_2.d("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.state = 0;
        SetupListener target;
        synchronized (lock) {
            target = listener;
        }
        if (target != null) {
            target.onBillingServiceDisconnected();
        }
    }
}
