// Paging library internal (ContiguousPagedList): the live list over one PagingSource. It starts
// with the first page and appends the next page (by the last key) when an item near the end is
// shown; loads run on the fetch dispatcher, results land on the notify dispatcher.
package app.paging;

import app.continuations.Continuation;
import app.support.ContinuationHelper;
import document.PageSource;

public class ContiguousPageStore extends PageStore implements PageStoreSource {
    public final PagingSource source;
    public final Y8.t_2 fetchDispatcher;
    public final PageSource pageSource;
    private Object nextKey;
    private boolean appendDone;
    private boolean appending;
    private LoadStatus refreshState = DefaultLoadStatus.COMPLETE;
    private LoadStatus prependState = DefaultLoadStatus.COMPLETE;
    private LoadStatus appendState = DefaultLoadStatus.INSTANCE;

    public ContiguousPageStore(PagingSource source, Y8.v_2 scope, Y8.t_2 notifyDispatcher,
                               Y8.t_2 fetchDispatcher, PagingConfig config, LoadResultPage initialPage) {
        super(source, scope, notifyDispatcher, new PagedListState(), config);
        this.source = source;
        this.fetchDispatcher = fetchDispatcher;
        this.pageSource = new PageSource(this);
        if (initialPage != null) {
            listState.appendPage(initialPage.data, config.enablePlaceholders ? initialPage.itemsAfter : 0);
            nextKey = initialPage.nextKey;
            appendDone = initialPage.data.isEmpty() || nextKey == null;
        } else {
            appendDone = true;
        }
        if (appendDone) appendState = DefaultLoadStatus.COMPLETE;
    }

    /** Runs the first load of a source on the calling thread (null when it found nothing). */
    public static LoadResultPage loadInitial(PagingSource source, PagingConfig config) {
        LoadParams params = new LoadParams(LoadType.REFRESH, null, config.pageSize, config.initialLoadSize);
        // A source that returns the suspended marker counts as an empty first load here, because
        // no continuation is passed; the library waits for that page instead.
        return resultOf(source.load(params, ContinuationHelper.intercepted((Continuation) null)));
    }

    private static LoadResultPage resultOf(Object result) {
        if (result instanceof LoadResultPage) return (LoadResultPage) result;
        return null;
    }

    @Override
    public void dispatchLoadState(O8.p_2 callback) {
        callback.invoke(LoadType.REFRESH, refreshState);
        callback.invoke(LoadType.PREPEND, prependState);
        callback.invoke(LoadType.APPEND, appendState);
    }

    private void setState(LoadType type, LoadStatus state) {
        if (type == LoadType.APPEND) appendState = state;
        pageSource.loadStates.setState(type, state);
    }

    @Override
    public void loadAround(int index) {
        setLoadPosition(index);
        int fromEnd = listState.leadingCount + listState.storageCount - 1 - index;
        if (appendDone || appending || fromEnd > config.prefetchDistance || source.isInvalid()) return;
        appending = true;
        final Object key = nextKey;
        setState(LoadType.APPEND, new DefaultLoadStatus(false));
        fetchDispatcher.execute(() -> {
            LoadResultPage page;
            Throwable failure = null;
            try {
                LoadParams params = new LoadParams(LoadType.APPEND, key, config.pageSize, config.initialLoadSize);
                page = resultOf(source.load(params, ContinuationHelper.intercepted((Continuation) null)));
            } catch (Throwable t) {
                page = null;
                failure = t;
            }
            final LoadResultPage result = page;
            final Throwable error = failure;
            dispatcher.execute(() -> onAppended(result, error));
        });
    }

    private void onAppended(LoadResultPage page, Throwable error) {
        appending = false;
        // A failed append ends appending for good and reports a complete state, unlike the
        // library, which reports LoadState.Error and lets retry() load again.
        if (error != null) {
            appendDone = true;
            android.util.Log.e("DocumentScanner", "Loading the next page failed", error);
            setState(LoadType.APPEND, DefaultLoadStatus.COMPLETE);
            return;
        }
        if (page == null || page.data.isEmpty()) {
            appendDone = true;
            setState(LoadType.APPEND, DefaultLoadStatus.COMPLETE);
            return;
        }
        int position = listState.leadingCount + listState.storageCount;
        int oldTrailing = listState.trailingCount;
        listState.appendPage(page.data, config.enablePlaceholders && page.itemsAfter != Integer.MIN_VALUE
                ? page.itemsAfter : 0);
        int added = page.data.size();
        int fromPlaceholders = Math.min(oldTrailing, added);
        notifyChanged(position, fromPlaceholders);
        notifyInserted(position + fromPlaceholders, added - fromPlaceholders);
        nextKey = page.nextKey;
        appendDone = nextKey == null;
        setState(LoadType.APPEND, appendDone ? DefaultLoadStatus.COMPLETE : DefaultLoadStatus.INSTANCE);
    }

    @Override
    public boolean isPrependEnabled() {
        // Always false, so this list never loads earlier pages; the library's ContiguousPagedList
        // prepends when the source gives a previous key.
        return false;
    }

    @Override
    public boolean isAppendEnabled() {
        return !appendDone;
    }

    @Override
    public Object getLastKey() {
        return nextKey;
    }
}
