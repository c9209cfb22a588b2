// Paging library internal (InitialPagedList) under its machine-made name: the empty list shown
// before the first page of a source has loaded.
package B0;

import app.paging.DefaultLoadStatus;
import app.paging.LoadType;
import app.paging.PageLoaderState;
import app.paging.PagedListState;
import app.paging.PagingConfig;

public class q_2 extends app.paging.PageStore {
    public q_2(PageLoaderState loaderState, Y8.v_2 scope, Y8.t_2 dispatcher, PagingConfig config) {
        super(loaderState, scope, dispatcher, new PagedListState(), config);
    }

    @Override
    public void dispatchLoadState(O8.p_2 callback) {
        callback.invoke(LoadType.REFRESH, DefaultLoadStatus.INSTANCE);
        callback.invoke(LoadType.PREPEND, DefaultLoadStatus.INSTANCE);
        callback.invoke(LoadType.APPEND, DefaultLoadStatus.INSTANCE);
    }

    @Override
    public void loadAround(int index) {
    }

    @Override
    public boolean isPrependEnabled() {
        return false;
    }

    @Override
    public boolean isAppendEnabled() {
        return false;
    }

    @Override
    public Object getLastKey() {
        return null;
    }
}
