/*
 * One class serves many unrelated callbacks and interfaces. The type fixed at construction only
 * steers getValue, which reads one of several flag holders. The other methods ignore type. They
 * parse crash-settings JSON, read a Keep-Alive header timeout, pick a local or remote module
 * version, summarize a text preference, wrap a config, start a worker thread, and draw a flat edge
 * segment that TriangleEdgeShape overrides.
 */
package drawing;

import com.galdetro.documentscanner.R;

import backup.BackupUploader;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.measurement.A3;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ConfigSource;
import app.util.ErrorHandler;
import app.util.FlagSupplier;

import callback.AdCallback;

public class ValueProvider implements
        BackupUploader,
        helpers.AttachmentHelper,
        worker.WorkerStarter,
        source.ValueSource,
        prefs.SummaryProvider,
        transform.Transformer,
        settings.SettingsParser,
        dynamite.loader.VersionPolicy,
        FlagSupplier,
        AdCallback,
        d0_2,
        app.util.Converter {
    public static ValueProvider instance;
    /**
     * Set once by a constructor. TriangleEdgeShape passes 0 and the WorkerHost constructor sets
     * 16.
     */
    public final int type;

    public ValueProvider(int type) {
        this.type = type;
    }

    // Each branch loads the flag holder first, then reads the selected flag value.
    @Override
    public Object getValue() {
        // Types 1 to 12 each select one flag. Any other value, including 0 and 16, falls through
        // to the final branch.
        if (type == 1) {
            ((q3_2) (r3_2) o3_2.C.get()).getClass();
            Boolean value = (Boolean) q3_2.c.a();
            // getClass here acts as a null check. A null flag value throws NullPointerException
            // instead of being returned.
            value.getClass();
            return value;
        } else if (type == 2) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            Long value = (Long) S2_2.I.a();
            value.getClass();
            return value;
        } else if (type == 3) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            Long value = (Long) S2_2.s.a();
            value.getClass();
            return value;
        } else if (type == 4) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            // The int cast keeps only the low 32 bits of the Long. For example, 4294967297 becomes
            // 1.
            return (int) ((Long) S2_2.k.a()).longValue();
        } else if (type == 5) {
            ((T3_2) (Q3_2) R3_2.C.get()).getClass();
            return (int) ((Long) T3_2.d.a()).longValue();
        } else if (type == 6) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            Long value = (Long) S2_2.G.a();
            value.getClass();
            return value;
        } else if (type == 7) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            // String results are returned without the getClass null check that the Boolean and
            // Long branches apply.
            return (String) S2_2.D.a();
        } else if (type == 8) {
            ((v3_2) (s3_2) t3_2.C.get()).getClass();
            Boolean value = (Boolean) v3_2.b.a();
            value.getClass();
            return value;
        } else if (type == 9) {
            ((Y2_2) (Z2_2) W2_2.C.get()).getClass();
            return (int) ((Long) Y2_2.a.a()).longValue();
        } else if (type == 10) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            return (String) S2_2.z.a();
        } else if (type == 11) {
            ((S2_2) (T2_2) Q2_2.C.get()).getClass();
            return (int) ((Long) S2_2.R.a()).longValue();
        } else if (type == 12) {
            ((Z3_2) (W3_2) X3.C.get()).getClass();
            Boolean value = (Boolean) Z3_2.h.a();
            value.getClass();
            return value;
        } else {
            ((C3_2) (D3_2) A3.C.get()).getClass();
            Boolean value = (Boolean) C3_2.a.a();
            value.getClass();
            return value;
        }
    }

    @Override
    public void accept(Object error) {
        // Any argument that is not a Throwable throws ClassCastException. A null error still
        // produces a message that ends in null, with a new NullPointerException as the cause.
        Throwable throwable = (Throwable) error;
        ErrorHandler.handle(new errors.UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + throwable, throwable == null ? new NullPointerException() : throwable));
    }

    public boolean isTriangle() {
        // TriangleEdgeShape is final, so only instances of that exact class answer true.
        return this instanceof TriangleEdgeShape;
    }

    @Override
    public settings.Settings parseSettings(ValueProvider clock, JSONObject json) throws JSONException {
        // The settings version is read and discarded and has no effect on the result.
        json.optInt("settings_version", 0);
        // Missing keys fall back to a 3600 second cache, 10 uploads per minute, a backoff base of
        // 1.2 and a 60 second backoff step.
        int settingsCacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        limits.SessionLimits sessionData;
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            int maxCustomEvents = sessionJson.optInt("max_custom_exception_events", 8);
            // The second limit is always 3. Only the custom exception event limit comes from JSON,
            // and it defaults to 8 whether the key or the whole session object is missing.
            sessionData = new limits.SessionLimits(maxCustomEvents, 3);
        } else {
            JSONObject emptySession = new JSONObject();
            int maxCustomEvents = emptySession.optInt("max_custom_exception_events", 8);
            sessionData = new limits.SessionLimits(maxCustomEvents, 3);
        }

        // Unlike the other keys, features is required. getJSONObject throws JSONException when it
        // is absent.
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReportEnabled = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrEnabled = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        settings.FeatureFlags featuresData = new settings.FeatureFlags(collectReportEnabled, collectAnrEnabled, collectBuildIds);
        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // clock is touched only on this branch, so a null clock fails only when expires_at is
            // missing.
            clock.getClass();
            // With the default 3600 second duration, the settings expire 3,600,000 ms after the
            // current time.
            expiresAt = (long) settingsCacheDuration * 1000L + System.currentTimeMillis();
        }

        return new settings.Settings(expiresAt, sessionData, featuresData, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    public void drawEdgeFlat(float x, float y, float size, ShapePath shapePath) {
        // The base edge is a straight line to (x, 0). The y and size arguments are not used here.
        shapePath.lineTo(x, 0.0F);
    }

    @Override
    public a0_2 e(Class modelClass) {
        // Every model class gets a new SimpleViewModel, whatever class is asked for.
        return new models.SimpleViewModel();
    }

    // Returns the Keep-Alive timeout in milliseconds, or -1 when none is given.
    public long parseKeepAliveTimeout(org.apache.http.message.f_2 headers) {
        fw elements = new fw(headers.headerIterator("Keep-Alive"));
        while (elements.hasNext()) {
            // E is refilled through a() only while it is null, and it is cleared after each use.
            // If E is still null after the refill, the call throws NoSuchElementException.
            if (elements.E == null) {
                elements.a();
            }
            org.apache.http.message.c_2 element = (org.apache.http.message.c_2) elements.E;
            if (element == null) {
                throw new NoSuchElementException("No more header elements available");
            }
            elements.E = null;
            String value = element.C;
            // Only an element whose q equals timeout, ignoring case, and whose C is non-null is
            // considered. For example, timeout=5 returns 5000 ms.
            if (value != null && element.q.equalsIgnoreCase("timeout")) {
                long seconds;
                try {
                    seconds = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    // A timeout that is not a number, such as "abc", is skipped and the search
                    // moves on to the next element.
                    continue;
                }
                return seconds * 1000L;
            }
        }
        return -1L;
    }

    // Prefers the local version; the remote one is only checked when there is no local version.
    @Override
    public com.google.android.gms.internal.ads.v_2 createResult(Context context, String moduleId, dynamite.loader.VersionSource versions) {
        com.google.android.gms.internal.ads.v_2 selection = new com.google.android.gms.internal.ads.v_2();
        // A non-zero local version wins and marks d as -1. For example, a local version of 0 with
        // a remote version of 5 stores c as 5 and d as 1. When both are 0, d is left as v_2
        // initialized it.
        if ((selection.b = versions.getLocalVersion(context, moduleId)) != 0) {
            selection.d = -1;
        } else if ((selection.c = versions.getRemoteVersion(context, moduleId, true)) != 0) {
            selection.d = 1;
        }

        return selection;
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty treats both null and "" as empty, so an unset preference shows the
        // not_set string resource.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public Object convert(Object value) {
        // The text-result lists map their children through app.util.Converter.
        return wrapResponse(value);
    }

    public Object wrapResponse(Object response) {
        // Any input that is not a ConfigSource throws ClassCastException. The result wraps the
        // config itself.
        ConfigSource config = (ConfigSource) response;
        float factor = config.factor;
        return new session.ConfigInfo(config);
    }

    @Override
    public boolean startWorker(String url) {
        (new worker.WorkerThread(0, url)).start();
        return true;
    }

    @Override
    public a0_2 u(Class modelClass, extras.ExtraValues extraValues) {
        // The extras are ignored, and the call gives the same result as e.
        return this.e(modelClass);
    }

    public ValueProvider(worker.WorkerHost host) {
        // The host is not kept. Type 16 sends getValue to its final branch.
        this.type = 16;
    }
}
