// Paging library internal (LoadType): which end of a paged list a load is for.
package app.paging;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
