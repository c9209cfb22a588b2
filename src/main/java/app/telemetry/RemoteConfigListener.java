/*
 * Adapts a task's completion to a RemoteConfigManager: failures go to its static a with the
 * exception, successes to its static b with the result cast to Boolean, which throws
 * ClassCastException for any other result type.
 */
package app.telemetry;

import app.tasks.FailureListener;
import app.tasks.SuccessListener;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements SuccessListener, FailureListener {
    public final RemoteConfigManager configManager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
