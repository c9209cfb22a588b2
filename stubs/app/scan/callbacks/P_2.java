// Paging library internal (AsyncPagedListDiffer's submitList, second half): compares the old and
// new snapshots off the main thread, then on the main thread latches the new list into the differ
// and reports the change to the adapter. The lists are compared by their ranges (no item-by-item
// diff): rows both lists have are reported changed, the rest inserted or removed.
package app.scan.callbacks;

import androidx.recyclerview.widget.H_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.paging.AttachmentHelper;
import app.paging.PageStore;
import app.paging.PagedListState;
import app.paging.RecordingCallback;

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
        final int oldSize = oldSnapshot.E.getSize();
        final int newSize = newSnapshot.E.getSize();
        differ.b.main.execute(() -> latch(oldSize, newSize));
    }

    /** Main thread: makes the new list current unless a newer list was submitted meanwhile. */
    private void latch(int oldSize, int newSize) {
        B0.f_2 pm = differ;
        if (pm.f != generation) return;
        B0.M_2 previous = pm.e;
        if (previous == null || pm.d != null) {
            throw new IllegalStateException("must be in snapshot state to apply diff");
        }
        PageStore list = (PageStore) newList;
        pm.d = list;
        ArrayList listeners = list.loadStateListeners;
        C8.r_2.l(listeners, AttachmentHelper.INSTANCE);
        listeners.add(new WeakReference(pm.loadStateListener));
        list.dispatchLoadState(pm.loadStateListener);
        pm.e = null;

        H_2 update = pm.b();
        int common = Math.min(oldSize, newSize);
        if (common > 0) update.d(0, common, null);
        if (newSize > oldSize) {
            update.c(oldSize, newSize - oldSize);
        } else if (newSize < oldSize) {
            update.a(newSize, oldSize - newSize);
        }

        // Changes the new list made while the comparison ran are replayed, then it reports
        // directly.
        RecordingCallback target = pm.pagedListCallback;
        ArrayList<Integer> ops = recordingCallback.operations;
        for (int i = 0; i + 2 < ops.size(); i += 3) {
            int code = ops.get(i);
            int position = ops.get(i + 1);
            int count = ops.get(i + 2);
            if (code == 0) target.onChanged(position, count);
            else if (code == 1) target.onInserted(position, count);
            else if (code == 2) target.onRemoved(position, count);
            else throw new IllegalStateException("Unexpected recording value");
        }
        ops.clear();
        list.addCallback(target);
        PagedListState state = list.listState;
        if (!list.isEmpty()) {
            int last = ((PageStore) oldSnapshot).listState.leadingCount + ((PageStore) oldSnapshot).listState.positionOffset;
            list.setLoadPosition(Math.max(0, Math.min(last, state.getSize() - 1)));
        }
        pm.c(previous, list);
    }
}
