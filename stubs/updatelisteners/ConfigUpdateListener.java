// Stands for Remote Config's RolloutsStateSubscriber: told the active rollouts.
package updatelisteners;

import configupdate.ConfigUpdate;

/** Subscriber to rollout changes. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate update);
}
