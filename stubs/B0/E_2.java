// Paging library internal (LoadState.NotLoading) under its machine-made name.
package B0;

/**
 * Not-loading state; equal to any DefaultLoadStatus with the same end-of-pagination flag.
 */
public final class E_2 extends app.paging.DefaultLoadStatus {
    public E_2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof app.paging.DefaultLoadStatus
                && ((app.paging.LoadStatus) other).endOfPaginationReached == endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return app.paging.DefaultLoadStatus.class.hashCode() * 31 + (endOfPaginationReached ? 1 : 0);
    }
}
