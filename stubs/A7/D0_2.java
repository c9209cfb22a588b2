// Stands for the User Messaging Platform's consent information store (machine-made name): the
// consent status and stored infos kept in the app's shared preferences. Consent is not required
// here (status 1 = NOT_REQUIRED until something stores another).
package A7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class D0_2 {
    public static final String PREFS = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
    public static final int NOT_REQUIRED = 1;

    public final SharedPreferences preferences;

    public D0_2(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return preferences.getInt("consent_status", NOT_REQUIRED);
    }

    public void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    /** The stored infos sent with a consent request. */
    public Map<String, String> storedInfos() {
        Map<String, String> infos = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("stored_info_") && entry.getValue() instanceof String) {
                infos.put(entry.getKey().substring("stored_info_".length()), (String) entry.getValue());
            }
        }
        return infos;
    }
}
