// Stands for androidx.work.Constraints under its machine-made name; toConstraints() gives the real
// one. The network type is NetworkType's ordinal + 1 (1 not required, 2 connected, 3 unmetered...).
package c1;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class d_2 {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;
    public final long g;
    public final Set h;

    public d_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
               boolean requiresStorageNotLow, long contentUpdateDelay, long maxContentDelay, Set contentUriTriggers) {
        this.a = networkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = contentUpdateDelay;
        this.g = maxContentDelay;
        this.h = contentUriTriggers;
    }

    /** The real constraints; delays of -1 are left unset. */
    public Constraints toConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(a > 0 ? NetworkType.values()[a - 1] : NetworkType.NOT_REQUIRED)
                .setRequiresCharging(b)
                .setRequiresBatteryNotLow(d)
                .setRequiresStorageNotLow(e);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(c);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (f >= 0) builder.setTriggerContentUpdateDelay(f, TimeUnit.MILLISECONDS);
            if (g >= 0) builder.setTriggerContentMaxDelay(g, TimeUnit.MILLISECONDS);
            if (h != null) {
                for (Object trigger : h) {
                    Constraints.ContentUriTrigger t = (Constraints.ContentUriTrigger) trigger;
                    builder.addContentUriTrigger(t.getUri(), t.isTriggeredForDescendants());
                }
            }
        }
        return builder.build();
    }
}
