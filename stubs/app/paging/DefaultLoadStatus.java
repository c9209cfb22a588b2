// Paging library internal (LoadState.NotLoading): nothing loading at that end; INSTANCE is the
// initial, incomplete state.
package app.paging;

public class DefaultLoadStatus extends LoadStatus {
    public static final DefaultLoadStatus INSTANCE = new DefaultLoadStatus(false);
    public static final DefaultLoadStatus COMPLETE = new DefaultLoadStatus(true);

    public DefaultLoadStatus(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
