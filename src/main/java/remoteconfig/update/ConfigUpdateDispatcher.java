/*
 * Finishes a config activation. then(Object) loads both stored config targets and passes them to a
 * kind-0 ConfigTaskCallback, which writes changed content to the secondary target and then
 * continues into then(SignInTask). That final step resets the primary target's pending task and
 * cache, logs experiments, notifies every registered listener, and returns whether the write chain
 * succeeded.
 */
package remoteconfig.update;

import tasks.Continuation;
import tasks.SignInTask;
import tasks.TaskCallback;

import registry.ListenerRegistry;

import abt.AbtException;
import abt.AnalyticsConnector;

import updatelisteners.ConfigUpdateListener;

import configstorage.EncryptedFileTarget;
import configstorage.FileContent2;

import notifiers.ConfigUpdateNotifier;

import configupdate.ConfigUpdate;

import com.google.android.gms.internal.auth.l_2;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

import taskutil.TaskHelper;

public final class ConfigUpdateDispatcher implements TaskCallback, Continuation {

    /**
     * Shared by both methods; it supplies the two targets, the executor, the analytics connector
     * and the listener registry.
     */
    public final ConfigFetchStore store;

    public ConfigUpdateDispatcher(ConfigFetchStore store) {
        this.store = store;
    }

    @Override // tasks.Continuation
    public Object then(SignInTask task) {
        boolean booleanValue;
        ConfigFetchStore configFetchStore = this.store;
        configFetchStore.getClass();
        // On success, the primary target's pending task is replaced under its lock by a completed
        // null task, and its cache is emptied.
        if (task.isSuccessful()) {
            EncryptedFileTarget encryptedFileTarget = configFetchStore.primaryTarget;
            synchronized (encryptedFileTarget) {
                encryptedFileTarget.pending = TaskHelper.completed(null);
            }
            encryptedFileTarget.cache.clear();
            FileContent2 fileContent2 = (FileContent2) task.getResult();
            if (fileContent2 != null) {
                JSONArray experiments = fileContent2.experiments;
                AnalyticsConnector analyticsConnector = configFetchStore.analytics;
                // Experiment logging is optional, and JSONException or AbtException is ignored so
                // that listeners are still notified.
                if (analyticsConnector != null) {
                    try {
                        analyticsConnector.logEvent(ConfigFetchStore.toExperiments(experiments));
                    } catch (JSONException | AbtException unused) {
                    }
                }
                ListenerRegistry registry = configFetchStore.listenerRegistry;
                registry.getClass();
                try {
                    ConfigUpdate configUpdate = ((l_2) registry.converter).j(fileContent2);
                    // Each listener gets its own notifier in mode 1 on the registry executor. A
                    // ConfigException during conversion skips every notification.
                    for (ConfigUpdateListener configUpdateListener : (Set<ConfigUpdateListener>) registry.listeners) {
                        ((Executor) registry.executor).execute(new ConfigUpdateNotifier(configUpdateListener, configUpdate, 1));
                    }
                } catch (ConfigException ignored) {
                }
            }
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        return Boolean.valueOf(booleanValue);
    }

    @Override // tasks.TaskCallback
    public SignInTask then(Object obj) {
        Void ignored = (Void) obj;
        ConfigFetchStore configFetchStore = this.store;
        SignInTask primaryLoad = configFetchStore.primaryTarget.load();
        SignInTask secondaryLoad = configFetchStore.secondaryTarget.load();
        SignInTask bothLoaded = TaskHelper.whenAllSucceed(primaryLoad, secondaryLoad);
        ConfigTaskCallback configTaskCallback = new ConfigTaskCallback(configFetchStore, primaryLoad, secondaryLoad, 0);
        SignInTask task = bothLoaded.continueWithTask(configFetchStore.executor, configTaskCallback);
        return task;
    }
}
