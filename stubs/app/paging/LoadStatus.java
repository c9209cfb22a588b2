// Paging library internal (LoadState): the state of loading at one end of a paged list.
package app.paging;

public abstract class LoadStatus {
    public final boolean endOfPaginationReached;

    protected LoadStatus(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && ((LoadStatus) other).endOfPaginationReached == endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + (endOfPaginationReached ? 1 : 0);
    }
}
