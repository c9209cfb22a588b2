// Stands for Remote Config's ConfigContainer: the parameter values of one fetch with its fetch
// time, A/B experiments, personalization metadata, template version and rollouts, kept as JSON.
package configstorage;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored config.
 */
public class FileContent2 {
    public static final String CONFIGS_KEY = "configs_key";
    public static final String FETCH_TIME_KEY = "fetch_time_key";
    public static final String EXPERIMENTS_KEY = "abt_experiments_key";
    public static final String PERSONALIZATION_KEY = "personalization_metadata_key";
    public static final String TEMPLATE_VERSION_KEY = "template_version_number_key";
    public static final String ROLLOUTS_KEY = "rollout_metadata_key";

    /** The whole container as stored. */
    public final JSONObject content;
    /** Parameter key -> value. */
    public final JSONObject defaults;
    public final Date fetchTime;
    public final JSONArray experiments;
    /** Parameter key -> personalization entry (choiceId ...). */
    public final JSONObject choices;
    public final long templateVersion;
    public final JSONArray rollouts;

    public FileContent2(JSONObject defaults, Date fetchTime, JSONArray experiments, JSONObject choices,
                        long templateVersion, JSONArray rollouts) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONFIGS_KEY, defaults);
        json.put(FETCH_TIME_KEY, fetchTime.getTime());
        json.put(EXPERIMENTS_KEY, experiments);
        json.put(PERSONALIZATION_KEY, choices);
        json.put(TEMPLATE_VERSION_KEY, templateVersion);
        json.put(ROLLOUTS_KEY, rollouts);
        this.content = json;
        this.defaults = defaults;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.choices = choices;
        this.templateVersion = templateVersion;
        this.rollouts = rollouts;
    }

    /** Reads a container from its stored JSON (missing parts read as empty). */
    public static FileContent2 fromJson(JSONObject json) throws JSONException {
        JSONObject choices = json.optJSONObject(PERSONALIZATION_KEY);
        JSONArray rollouts = json.optJSONArray(ROLLOUTS_KEY);
        return new FileContent2(json.getJSONObject(CONFIGS_KEY), new Date(json.getLong(FETCH_TIME_KEY)),
                json.getJSONArray(EXPERIMENTS_KEY), choices != null ? choices : new JSONObject(),
                json.optLong(TEMPLATE_VERSION_KEY), rollouts != null ? rollouts : new JSONArray());
    }

    /**
     * The parameter keys whose value, personalization or presence differ between this container
     * and other (all keys when other is null).
     */
    public Set<String> changedKeys(FileContent2 other) throws JSONException {
        Set<String> changed = new HashSet<>();
        for (Iterator<String> it = defaults.keys(); it.hasNext(); ) {
            String key = it.next();
            if (other == null || !other.defaults.has(key)
                    || !defaults.get(key).equals(other.defaults.get(key))
                    || choices.has(key) != other.choices.has(key)
                    || (choices.has(key) && !choices.getJSONObject(key).toString()
                            .equals(other.choices.getJSONObject(key).toString()))) {
                changed.add(key);
            }
        }
        if (other != null) {
            for (Iterator<String> it = other.defaults.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!defaults.has(key)) {
                    changed.add(key);
                }
            }
        }
        return changed;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
