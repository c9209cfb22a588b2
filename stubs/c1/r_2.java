// Stands for androidx.work's WorkRequest builders under a machine-made name (kind 0 one-time,
// 1 periodic): b = the work spec being filled, c = the tags; b() builds the real request.
package c1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

public class r_2 {
    public final int a;
    public final Class<? extends ListenableWorker> d;
    public final l1.o_2 b;
    public final LinkedHashSet c = new LinkedHashSet();

    public r_2(int kind, Class<? extends ListenableWorker> workerClass) {
        this.a = kind;
        this.d = workerClass;
        this.b = new l1.o_2(workerClass.getName());
        c.add(workerClass.getName());
    }

    /** build: the real WorkRequest (periodic with the spec's interval and flex) wrapped as x_2. */
    public x_2 b() {
        WorkRequest.Builder builder;
        if (a == 1) {
            builder = new PeriodicWorkRequest.Builder(d, b.h, TimeUnit.MILLISECONDS, b.i, TimeUnit.MILLISECONDS);
        } else {
            builder = new OneTimeWorkRequest.Builder(d);
        }
        builder.setConstraints(b.j.toConstraints());
        for (Object tag : c) {
            builder.addTag((String) tag);
        }
        return new x_2((WorkRequest) builder.build(), b, c);
    }
}
