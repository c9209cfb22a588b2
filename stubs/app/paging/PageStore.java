// Paging library internal (PagedList) as the app's paging code names it: the B0.M_2 list with its
// loader, scope, dispatcher, storage (listState, also items) and config.
package app.paging;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class PageStore extends B0.M_2 {
    public final PageLoaderState loaderState;
    public final Y8.v_2 scope;
    public final Y8.t_2 dispatcher;
    public final PagedListState listState;
    public final PagingConfig config;
    /** The items by position (null where not loaded). */
    public final List items;
    /** Weak references to the load-state listeners (the same list as H). */
    public final ArrayList loadStateListeners;

    public PageStore(PageLoaderState loaderState, Y8.v_2 scope, Y8.t_2 dispatcher, PagedListState listState,
                     PagingConfig config) {
        super(listState);
        this.loaderState = loaderState;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.listState = listState;
        this.config = config;
        this.items = listState;
        this.loadStateListeners = H;
    }

    public PageLoaderState getLoaderState() {
        return loaderState;
    }

    /** Sends the current state of each end to the callback. */
    public abstract void dispatchLoadState(O8.p_2 callback);

    /** Called when the item at index is shown: loads more when it is near an end. */
    public abstract void loadAround(int index);

    public abstract boolean isPrependEnabled();

    public abstract boolean isAppendEnabled();

    public abstract Object getLastKey();

    @Override
    public boolean u() {
        return false;
    }

    @Override
    public void g(O8.p_2 listener) {
        dispatchLoadState(listener);
    }

    public void addCallback(RecordingCallback callback) {
        c(callback);
    }

    public int size() {
        return listState.getSize();
    }

    public boolean isEmpty() {
        return listState.getSize() == 0;
    }

    /** Records the last accessed position. */
    public void setLoadPosition(int position) {
        listState.positionOffset = position - listState.leadingCount;
    }

    /** Passes one load-state change to every listener still referenced. */
    public void dispatchStateChange(LoadType type, LoadStatus state) {
        for (Object ref : new ArrayList(loadStateListeners)) {
            O8.p_2 listener = (O8.p_2) ((WeakReference) ref).get();
            if (listener != null) listener.invoke(type, state);
        }
    }
}
