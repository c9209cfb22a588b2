// Stand-in for the Mobile Ads initialization manager. There is no ad service on this machine:
// initialization completes at once, and the listeners waiting for it are told on the main thread.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.scan.callbacks.ChoiceOptionsInstaller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** Listeners (ChoiceOptionsInstaller) waiting for initialization to complete. */
    public Object listeners = new ArrayList<Object>();
    /** The AdsClient, made by ensureClient. */
    public Object client;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** Makes the client for the application context if there is none yet. */
    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClient(context.getApplicationContext());
        }
    }

    /** Initialization status per mediation adapter; no adapters are installed here. */
    public Map<String, String> getStatus() {
        return Collections.emptyMap();
    }

    /** Initializes the client on the calling thread. */
    public void initializeNow(Context context) {
        ensureClient(context);
        ((AdsClient) client).initialize();
    }

    /** Called by StatusCallback: marks initialization done and tells every waiting listener. */
    void onInitializationComplete() {
        final List<Object> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<Object>((List<Object>) listeners);
            ((List<Object>) listeners).clear();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : waiting) {
                    ((ChoiceOptionsInstaller) listener).installChoiceOptions();
                }
            }
        });
    }
}
