// Stands for the ListenableFuture<ListenableWorker.Result> a worker's startWork returns.
package futures;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkResultFuture extends ListenableFuture<ListenableWorker.Result> {
}
