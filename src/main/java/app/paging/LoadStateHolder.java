/*
 * Keeps the latest refresh, prepend and append statuses, each starting at
 * DefaultLoadStatus.INSTANCE, and passes changes on. setState stores a status by LoadType ordinal
 * and returns early when P8.i_2.a reports it matches the stored one. dispatch then either invokes
 * every listener of a PagingListManager (kind 0) or hands a LoadStateDispatchTask for a page store
 * to Y8.w_2.k.
 */
package app.paging;

import java.util.concurrent.CopyOnWriteArrayList;

import document.PageSource;

public final class LoadStateHolder {
    public final int kind;
    public final Object source;
    public LoadStatus refreshState;
    public LoadStatus prependState;
    public LoadStatus appendState;

    /* kind 0: source is a PagingListManager; otherwise a PageSource */
    public LoadStateHolder(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        DefaultLoadStatus initial = DefaultLoadStatus.INSTANCE;
        this.refreshState = initial;
        this.prependState = initial;
        this.appendState = initial;
    }

    public final void setState(LoadType type, LoadStatus state) {
        P8.i_2.f(type, "type");
        P8.i_2.f(state, "state");
        // Ordinals 0, 1 and 2 select refresh, prepend and append; any other ordinal stores nothing
        // but still reaches dispatch.
        int i = type.ordinal();
        if (i == 0) {
            if (P8.i_2.a(this.refreshState, state)) return;
            this.refreshState = state;
        } else if (i == 1) {
            if (P8.i_2.a(this.prependState, state)) return;
            this.prependState = state;
        } else if (i == 2) {
            if (P8.i_2.a(this.appendState, state)) return;
            this.appendState = state;
        }
        this.dispatch(type, state);
    }

    public final void dispatch(LoadType type, LoadStatus state) {
        if (this.kind == 0) {
            P8.i_2.f(type, "type");
            P8.i_2.f(state, "state");
            PagingListManager pm = (PagingListManager) source;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during a callback do not affect this pass.
            for (O8.p_2 listener : (CopyOnWriteArrayList<O8.p_2>) pm.loadStateListeners) {
                listener.invoke(type, state);
            }
        } else {
            P8.i_2.f(type, "type");
            P8.i_2.f(state, "state");
            // source must be a PageSource whose pagedList is a ContiguousPageStore, or these casts
            // throw ClassCastException; the task gets that store's scope and dispatcher.
            PageStore ps = (ContiguousPageStore) (PageStoreSource) ((PageSource) source).pagedList;
            ps.getClass();
            LoadStateDispatchTask k = new LoadStateDispatchTask(ps, type, state, null);
            Y8.w_2.k(ps.scope, ps.dispatcher, k, 2);
        }
    }
}
