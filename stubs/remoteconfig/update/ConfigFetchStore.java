// Stands for FirebaseRemoteConfig's activation state: the fetched (primaryTarget) and active
// (secondaryTarget) containers, A/B testing, rollout subscribers and the executor activation runs on.
package remoteconfig.update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abt.AnalyticsConnector;
import configstorage.EncryptedFileTarget;
import registry.ListenerRegistry;
import tasks.SignInTask;

/**
 * Activation of fetched configs.
 */
public class ConfigFetchStore {
    public final EncryptedFileTarget primaryTarget;
    public final EncryptedFileTarget secondaryTarget;
    public final AnalyticsConnector analytics;
    public final ListenerRegistry listenerRegistry;
    public final Executor executor;

    public ConfigFetchStore(EncryptedFileTarget fetched, EncryptedFileTarget active, AnalyticsConnector analytics,
                            ListenerRegistry listenerRegistry, Executor executor) {
        this.primaryTarget = fetched;
        this.secondaryTarget = active;
        this.analytics = analytics;
        this.listenerRegistry = listenerRegistry;
        this.executor = executor;
    }

    /**
     * Makes the fetched config active when it is newer than the active one; the task yields true
     * when it was activated.
     */
    public SignInTask activate() {
        try {
            return new ConfigUpdateDispatcher(this).then((Object) null);
        } catch (Exception e) {
            return taskutil.TaskHelper.failed(e);
        }
    }

    /** The experiments as string maps (each JSON object's keys and values). */
    public static List<Map<String, String>> toExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = experiment.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
