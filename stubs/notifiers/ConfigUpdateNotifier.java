// Stands for the runnable that hands one rollouts state to one subscriber (on the registry's
// executor); kind 0 = a new subscriber's first state, 1 = a state after activation.
package notifiers;

import configupdate.ConfigUpdate;
import updatelisteners.ConfigUpdateListener;

/** Delivers update to listener. */
public final class ConfigUpdateNotifier implements Runnable {
    public final ConfigUpdateListener listener;
    public final ConfigUpdate update;
    public final int kind;

    public ConfigUpdateNotifier(ConfigUpdateListener listener, ConfigUpdate update, int kind) {
        this.listener = listener;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onUpdate(update);
    }
}
