/*
 * Holds one process-wide SharedPreferences handle that is opened lazily on a single-thread
 * executor, and writes booleans, doubles, longs and strings through it with apply(). Each put
 * method asks for the handle when it is missing, but opening is only queued as a BackgroundTask,
 * so if the load has not finished by the immediate recheck that value is not written.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.PerfLogger;
import app.platform.AppInstance;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsCache {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public static PrefsCache instance;
    public final ExecutorService executor;
    /**
     * Volatile because the executor thread assigns it while other threads read it in the put
     * methods.
     */
    public volatile SharedPreferences prefs;

    public PrefsCache(ExecutorService executorService) {
        this.executor = executorService;
    }

    /**
     * The first getInstance call only probes: an IllegalStateException means no app instance
     * exists and null is returned, which makes initSharedPreferences do nothing.
     */
    public static Context getAppContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance appInstance = AppInstance.getInstance();
        appInstance.ensureActive();
        return appInstance.applicationContext;
    }

    public static synchronized PrefsCache getInstance() {
        PrefsCache prefsCache;
        synchronized (PrefsCache.class) {
            if (instance == null) {
                instance = new PrefsCache(Executors.newSingleThreadExecutor());
            }
            prefsCache = instance;
        }
        return prefsCache;
    }

    public final synchronized void initSharedPreferences(Context context) {
        if (this.prefs == null && context != null) {
            // Several tasks can be queued before the first one assigns prefs; each rechecks prefs
            // on the single executor thread, so only one opens the file.
            this.executor.execute(new BackgroundTask(0, this, context));
        }
    }

    public final void putBoolean2(String str, boolean z) {
        if (this.prefs == null) {
            initSharedPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(str, z).apply();
    }

    public final void putDouble(String str, double d) {
        if (this.prefs == null) {
            initSharedPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Stores the raw IEEE bits, for example 1.0 becomes 4607182418800017408; reading back
        // needs Double.longBitsToDouble.
        this.prefs.edit().putLong(str, Double.doubleToRawLongBits(d)).apply();
    }

    public final void putLong2(long j, String str) {
        if (this.prefs == null) {
            initSharedPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
    }

    public final void putString2(String str, String str2) {
        if (this.prefs == null) {
            initSharedPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        if (str2 == null) {
            this.prefs.edit().remove(str).apply();
        } else {
            this.prefs.edit().putString(str, str2).apply();
        }
    }
}
