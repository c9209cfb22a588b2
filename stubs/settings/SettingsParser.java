// Stands for the crash-reporting settings JSON parser interface (machine-renamed).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    /** Builds the settings from the server's JSON; clock is the time source for the expiry. */
    Settings parseSettings(drawing.ValueProvider clock, JSONObject json) throws JSONException;
}
