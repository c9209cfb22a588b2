// Stand-in for Play services' Gservices content observer (machine-made name): a change of the
// settings content marks the cache stale (g_2.d).
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public class f_2 extends ContentObserver {
    public final int kind;

    public f_2(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        g_2.d.set(true);
    }
}
