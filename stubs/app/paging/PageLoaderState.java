// Paging library internal (the PagingSource a paged list loads from, as the list sees it).
package app.paging;

public abstract class PageLoaderState {
    private volatile boolean invalid;

    /** Marks the source as out of date: lists built on it stop loading. */
    public void invalidate() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
