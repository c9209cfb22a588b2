// Paging library internal (SnapshotPagedList) under its machine-made name: a frozen copy of a
// list's state; it never loads.
package B0;

import app.paging.PageStore;
import app.paging.PagedListState;

public class b0_2 extends PageStore {
    public final PageStore source;

    public b0_2(M_2 list) {
        super(((PageStore) list).getLoaderState(), ((PageStore) list).scope, ((PageStore) list).dispatcher,
                new PagedListState(list.E), ((PageStore) list).config);
        this.source = (PageStore) list;
    }

    @Override
    public boolean u() {
        return true;
    }

    @Override
    public void dispatchLoadState(O8.p_2 callback) {
    }

    @Override
    public void loadAround(int index) {
    }

    @Override
    public boolean isPrependEnabled() {
        return true;
    }

    @Override
    public boolean isAppendEnabled() {
        return true;
    }

    @Override
    public Object getLastKey() {
        return source.getLastKey();
    }
}
