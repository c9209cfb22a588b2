package app.paging;

/**
 * This is a list built over a copy of another list's state. Loading and load-state dispatch do
 * nothing here.
 */
public final class ImmutablePagedList extends PageStore {
    public final boolean appendEnabled;
    public final boolean prependEnabled;
    public final PageStore source;
    private final Object snapshotLastKey;

    public ImmutablePagedList(PageStore pagedList) {
        // The state is copied, so later changes to the source's state do not show here.
        super(checked(pagedList).getLoaderState(), pagedList.scope, pagedList.dispatcher,
                new PagedListState(java.util.Objects.requireNonNull(pagedList.listState)), pagedList.config);
        this.source = pagedList;
        this.snapshotLastKey = pagedList.getLastKey();
        this.prependEnabled = true;
        // Both flags are always true.
        this.appendEnabled = true;
    }

    /** The list after the null check that must come before the super call's reads. */
    private static PageStore checked(PageStore pagedList) {
        P8.i_2.f(pagedList, "pagedList");
        return pagedList;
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
        // The last key is the source list's key at the time the state was copied.
        return this.snapshotLastKey;
    }
}
