// Stand-in for the Mobile Ads flag set (machine-made name): the flags the code reads, and a(context)
// loading the app's stored flag values (SharedPreferences "google_ads_flags") once.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class U7_2 {
    public static final R7_2 ja = new R7_2("ja", Boolean.FALSE);
    public static final R7_2 ka = new R7_2("ka", Boolean.FALSE);
    public static final R7_2 O8 = new R7_2("O8", Boolean.FALSE);
    public static final R7_2 P8 = new R7_2("P8", Integer.valueOf(3));
    public static final R7_2 q7 = new R7_2("q7", Boolean.FALSE);
    public static final R7_2 X6 = new R7_2("X6", Boolean.FALSE);
    public static final R7_2 S6 = new R7_2("S6", Boolean.FALSE);

    private static final Map<String, Object> values = new HashMap<>();
    private static boolean loaded;

    private U7_2() {
    }

    public static void a(Context context) {
        synchronized (values) {
            if (loaded) {
                return;
            }
            SharedPreferences preferences = context.getApplicationContext()
                    .getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            values.putAll(preferences.getAll());
            loaded = true;
        }
    }

    /** The stored value of a flag, or null when none was stored. */
    public static Object stored(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }
}
