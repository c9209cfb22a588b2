// Stands for androidx.work.ListenableWorker.Result.Success (no output data) as the sync code
// builds it.
package work;

import androidx.work.ListenableWorker;

public final class SuccessResult {
    public ListenableWorker.Result toResult() {
        return ListenableWorker.Result.success();
    }
}
