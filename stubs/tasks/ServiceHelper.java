// Stand-in for Play Billing's purchase-update broadcast receiver: registered for one action and
// handing each broadcast to the runnable it was given.
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ServiceHelper extends BroadcastReceiver {
    public final String action;
    public final Runnable onReceive;
    private boolean registered;

    public ServiceHelper(String action, Runnable onReceive) {
        this.action = action;
        this.onReceive = onReceive;
    }

    public synchronized void register(Context context) {
        if (!registered) {
            context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
    }

    public synchronized void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (action.equals(intent.getAction())) {
            onReceive.run();
        }
    }
}
