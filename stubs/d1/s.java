// Stands for androidx.work.impl.WorkManagerImpl under its machine-made name: joined to the real
// WorkManager (field manager); d = its task executor, e(tag) = the tag's work infos as LiveData.
package d1;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.List;

import jobs.BackupItem;

public class s extends worker.WorkRuntime {

    /** The real WorkManager. */
    public final WorkManagerImpl manager;

    /** Its task executor: runs tasks in order on WorkManager's serial task executor. */
    public final l1.l_2 d;

    public s(WorkManagerImpl manager) {
        super(manager.getWorkDatabase());
        this.manager = manager;
        this.d = new l1.l_2(manager.getWorkTaskExecutor().getSerialTaskExecutor());
    }

    /**
     * getInstance. The library manifests are not merged into this app's manifest, so WorkManager's
     * start-up provider may not have run: it is then initialised here with the default
     * configuration.
     */
    public static s d(Context context) {
        WorkManager manager;
        try {
            manager = WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            synchronized (s.class) {
                try {
                    WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
                } catch (IllegalStateException alreadyInitialized) {
                    Log.d("WorkManager", "initialised meanwhile");
                }
            }
            manager = WorkManager.getInstance(context);
        }
        return new s((WorkManagerImpl) manager);
    }

    /** getWorkInfosByTagLiveData: the work carrying tag, as a list of jobs.BackupItem. */
    public D_2 e(String tag) {
        D_2 data = new D_2();
        data.addSource(manager.getWorkInfosByTagLiveData(tag), infos -> data.setValue(toItems(infos)));
        return data;
    }

    /** Wraps WorkManager's work infos as the app's items (state = WorkInfo.State ordinal + 1). */
    public static List toItems(List<WorkInfo> infos) {
        ArrayList items = new ArrayList();
        if (infos != null) {
            for (WorkInfo info : infos) {
                items.add(new BackupItem(info));
            }
        }
        return items;
    }
}
