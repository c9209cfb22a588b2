// Stand-in for Play services' Gservices key lookup (machine-made name): a is the settings content
// URI; e caches string values by key (f..i the typed caches), j is the token of the current cache
// generation and d is set when the content changed (the cache is then cleared on the next read).
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;

    private g_2() {
    }

    /** Caches value under key, unless the cache was renewed since token was taken. */
    public static void a(Object token, String key, String value) {
        synchronized (g_2.class) {
            if (token == j) {
                e.put(key, value);
            }
        }
    }
}
