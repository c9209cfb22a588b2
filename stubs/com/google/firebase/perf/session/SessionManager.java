// Stands for Firebase Performance's SessionManager: one performance session per process; b()
// starts gauge collection for it (no gauges are read here, the start is only recorded).
package com.google.firebase.perf.session;

import android.content.Context;

import app.work.Category;

import java.util.UUID;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public final String sessionId = UUID.randomUUID().toString().replace("-", "");
    public boolean gaugeCollectionEnabled;
    public Context context;
    public Category appState = Category.APPLICATION_PROCESS_STATE_UNKNOWN;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Binds the gauge metadata to the app context and, when gauges are on, notes the app state. */
    public static void b(SessionManager manager, Context context, Category appState) {
        manager.context = context.getApplicationContext();
        if (manager.gaugeCollectionEnabled) {
            manager.appState = appState;
        }
    }
}
