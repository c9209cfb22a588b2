// Paging library internal (PagingConfig): page size, prefetch distance and first load size.
// Placeholders are off: only loaded items are counted.
package app.paging;

public class PagingConfig {
    public final int pageSize;
    public final int prefetchDistance;
    public final int initialLoadSize;
    public final boolean enablePlaceholders;

    public PagingConfig(int pageSize, int prefetchDistance, int initialLoadSize) {
        if (pageSize < 1) throw new IllegalArgumentException("Page size must be a positive number");
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        this.initialLoadSize = initialLoadSize;
        this.enablePlaceholders = false;
    }
}
