// Stands for androidx.work.PeriodicWorkRequest under its machine-made name: wraps the real
// request (field request); schedule(context) enqueues it with WorkManager.
package c1;

import android.content.Context;

import androidx.work.WorkRequest;

import java.util.Set;
import java.util.UUID;

public class x_2 implements jobs.BackupCallback {
    public final WorkRequest request;
    public final UUID a;
    public final l1.o_2 b;
    public final Set c;

    public x_2(WorkRequest request, l1.o_2 spec, Set tags) {
        this.request = request;
        this.a = request.getId();
        this.b = spec;
        this.c = tags;
    }

    @Override
    public void schedule(Context context) {
        d1.s.d(context).manager.enqueue(request);
    }
}
