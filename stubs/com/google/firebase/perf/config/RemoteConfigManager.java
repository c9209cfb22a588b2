// Stands for Firebase Performance's RemoteConfigManager: the outcome of its Remote Config
// fetch-and-activate (a = failed, b = done, true when new values were activated).
package com.google.firebase.perf.config;

import android.util.Log;

/**
 * Tracks Performance's Remote Config fetches.
 */
public class RemoteConfigManager {
    /** System time of the last successful fetch-and-activate; 0 lets the next fetch run at once. */
    public long lastFetchTimeMs;
    /** Whether the last fetch-and-activate brought new values. */
    public boolean activated;

    /** The fetch failed: logged, and the fetch time cleared so the next request fetches again. */
    public static void a(RemoteConfigManager manager, Exception error) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + error + ". This may cause a degraded experience with Firebase Performance. Please reach out to Firebase Support https://firebase.google.com/support/");
        manager.lastFetchTimeMs = 0L;
    }

    /** The fetch succeeded; activated tells whether new values became active. */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.lastFetchTimeMs = System.currentTimeMillis();
        manager.activated = activated != null && activated;
    }
}
