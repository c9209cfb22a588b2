// Paging library internal (the background half of AsyncPagedListDiffer.submitList): compares the
// old and new snapshots off the main thread and hands the outcome to the app's diff task on the
// main thread. The snapshots are compared by their loaded ranges (no item-by-item diff).
package app.scan.callbacks;

import app.paging.PageResult;
import app.paging.PageStore;
import app.paging.PagingListManager;
import app.paging.RecordingCallback;
import app.paging.ScanOrDiffTask;

public final class P_2 implements Runnable {
    public final B0.M_2 oldSnapshot;
    public final B0.M_2 newSnapshot;
    public final B0.f_2 differ;
    public final int generation;
    public final B0.M_2 newList;
    public final B0.e_2 recordingCallback;

    public P_2(B0.M_2 oldSnapshot, B0.M_2 newSnapshot, B0.f_2 differ, int generation, B0.M_2 newList,
               B0.e_2 recordingCallback) {
        this.oldSnapshot = oldSnapshot;
        this.newSnapshot = newSnapshot;
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.recordingCallback = recordingCallback;
    }

    @Override
    public void run() {
        PageResult result = new PageResult(null, false);
        ScanOrDiffTask apply = new ScanOrDiffTask((PagingListManager) differ, generation, (PageStore) newList,
                (PageStore) newSnapshot, result, (RecordingCallback) recordingCallback, (PageStore) oldSnapshot);
        differ.b.main.execute(apply);
    }
}
