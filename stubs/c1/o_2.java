// Stands for androidx.work.ListenableWorker.Result.Success under its machine-made name.
package c1;

import androidx.work.ListenableWorker;

public final class o_2 {
    public final g_2 outputData;

    public o_2(g_2 outputData) {
        this.outputData = outputData;
    }

    /** The real WorkManager result. */
    public ListenableWorker.Result toResult() {
        return ListenableWorker.Result.success(outputData.data);
    }
}
