// Stands for Firebase A/B Testing's AbtExperimentInfo (renamed): one experiment and its string-map
// form.
package app.experiments;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts one experiment to a string map and back: fromMap first has validateMap check that all
 * five REQUIRED keys are present, then defaults a missing triggerEvent to an empty string, reads
 * the start time with a fresh US-locale second-precision pattern and the two durations as longs,
 * and turns a failed parse of either into an ExperimentException.
 */
public final class ExperimentInfo {
    private static final String[] REQUIRED = {"experimentId", "experimentStartTime", "timeToLiveMillis",
            "triggerTimeoutMillis", "variantId"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    private static DateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    public HashMap<String, String> toStringMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", format().format(startTime));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /** Throws when a required key is missing. */
    public static void validateMap(Map<String, String> map) throws ExperimentException {
        StringBuilder missing = new StringBuilder();
        for (String key : REQUIRED) {
            if (!map.containsKey(key)) {
                missing.append(key).append(' ');
            }
        }
        if (missing.length() > 0) {
            throw new ExperimentException("The following keys are missing from the experiment info map: " + missing);
        }
    }

    public static ExperimentInfo fromMap(Map<String, String> map) throws ExperimentException {
        validateMap(map);
        try {
            return new ExperimentInfo(map.get("experimentId"), map.get("variantId"),
                    map.containsKey("triggerEvent") ? map.get("triggerEvent") : "",
                    format().parse(map.get("experimentStartTime")),
                    Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
        } catch (ParseException e) {
            throw new ExperimentException("Could not process experiment: parsing experiment start time failed.");
        } catch (NumberFormatException e) {
            throw new ExperimentException("Could not process experiment: one of the durations could not be converted into a long.");
        }
    }
}
