// Paging library internal (PagedList) under its machine-made name: E is the storage (E.g() its
// size), G the weakly held change callbacks, H the weakly held load-state listeners; c adds a
// callback, g sends the current load states to a listener, u tells whether the list is frozen.
package B0;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.paging.AttachmentHelper;
import app.paging.PagedListState;
import app.paging.RecordingCallback;

public abstract class M_2 {
    public final PagedListState E;
    public final ArrayList G = new ArrayList();
    public final ArrayList H = new ArrayList();

    protected M_2(PagedListState storage) {
        this.E = storage;
    }

    /** isImmutable: a frozen snapshot that never loads. */
    public abstract boolean u();

    /** Sends the current state of each end to the listener. */
    public abstract void g(O8.p_2 listener);

    /** addWeakCallback: drops cleared and duplicate callbacks, then adds this one. */
    public void c(RecordingCallback callback) {
        C8.r_2.l(G, AttachmentHelper.INSTANCE);
        C8.r_2.l(G, new L_2(callback, 0));
        G.add(new WeakReference(callback));
    }

    /** Tells the change callbacks about inserted items. */
    protected void notifyInserted(int position, int count) {
        if (count == 0) return;
        for (Object ref : new ArrayList(G)) {
            RecordingCallback cb = (RecordingCallback) ((WeakReference) ref).get();
            if (cb != null) cb.onInserted(position, count);
        }
    }

    protected void notifyChanged(int position, int count) {
        if (count == 0) return;
        for (Object ref : new ArrayList(G)) {
            RecordingCallback cb = (RecordingCallback) ((WeakReference) ref).get();
            if (cb != null) cb.onChanged(position, count);
        }
    }
}
