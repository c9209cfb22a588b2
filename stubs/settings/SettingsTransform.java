// Stands for Crashlytics' SettingsJsonTransform: settings from the settings JSON.
package settings;

import org.json.JSONObject;

import timing.TimeProvider;

public interface SettingsTransform {
    Settings parseSettings(TimeProvider timeProvider, JSONObject json);
}
