package app.paging;

/**
 * This is a list built over a copy of another list's state. Loading and load-state dispatch do
 * nothing here.
 */
public final class ImmutablePagedList extends PageStore {
    public final boolean appendEnabled;
    public final boolean prependEnabled;
    public final PageStore source;

    public ImmutablePagedList(PageStore pagedList) {
        P8.i_2.f(pagedList, "pagedList");
        PageLoaderState loaderState = pagedList.getLoaderState();
        Y8.v_2 scope = pagedList.scope;
        Y8.t_2 dispatcher = pagedList.dispatcher;
        PagedListState listState = pagedList.listState;
        listState.getClass();
        // The state is copied, so later changes to the source's state do not show here.
        super(loaderState, scope, dispatcher, new PagedListState(listState), pagedList.config);
        this.source = pagedList;
        this.prependEnabled = true;
        // Both flags are always true.
        this.appendEnabled = true;
    }

    @Override
    public final void dispatchLoadState(O8.p_2 callback) {
        P8.i_2.f(callback, "callback");
    }

    @Override
    public final void loadAround(int index) {
    }

    @Override
    public final boolean isPrependEnabled() {
        return this.prependEnabled;
    }

    @Override
    public final boolean isAppendEnabled() {
        return this.appendEnabled;
    }

    @Override
    public final Object getLastKey() {
        // The last key always comes from the source list.
        return this.source.getLastKey();
    }
}
