// Paging library internal (LivePagedList): a LiveData of paged lists. When first observed it makes
// a source, loads the first page on the fetch dispatcher and posts the list on the notify one.
package app.paging;

import androidx.lifecycle.LiveData;

public class DocumentPager extends LiveData<Object> {
    public final PagingConfig config;
    public final PagedListProvider provider;
    public final Y8.t_2 notifyDispatcher;
    public final Y8.t_2 fetchDispatcher;
    public final Y8.v_2 scope = new Y8.v_2();
    private boolean started;

    public DocumentPager(PagingConfig config, PagedListProvider provider, Y8.t_2 notifyDispatcher,
                         Y8.t_2 fetchDispatcher) {
        this.config = config;
        this.provider = provider;
        this.notifyDispatcher = notifyDispatcher;
        this.fetchDispatcher = fetchDispatcher;
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (started) return;
        started = true;
        fetchDispatcher.execute(() -> {
            PagingSource source = (PagingSource) provider.invoke();
            LoadResultPage first = ContiguousPageStore.loadInitial(source, config);
            ContiguousPageStore list = new ContiguousPageStore(source, scope, notifyDispatcher, fetchDispatcher,
                    config, first);
            notifyDispatcher.execute(() -> setValue(list));
        });
    }
}
