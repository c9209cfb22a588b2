// Paging library internal (PagingSource.LoadParams).
package app.paging;

public class LoadParams {
    /**
     * The load type is kept as a field here; the library uses a separate LoadParams subclass for
     * each type.
     */
    public final Object loadType;
    public final Object key;
    public final int pageSize;
    public final int initialLoadSize;

    public LoadParams(LoadType loadType, Object key, int pageSize, int initialLoadSize) {
        this.loadType = loadType;
        this.key = key;
        this.pageSize = pageSize;
        this.initialLoadSize = initialLoadSize;
    }
}
