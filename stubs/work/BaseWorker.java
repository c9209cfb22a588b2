// Stands for androidx.work.ListenableWorker as the app's workers extend it: joined to the real one.
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class BaseWorker extends ListenableWorker {
    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
