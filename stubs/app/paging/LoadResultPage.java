// Paging library internal (PagingSource.LoadResult.Page): the items, the keys of the next and
// previous pages, and the counts of items before and after (Integer.MIN_VALUE: unknown).
package app.paging;

import java.util.List;

public class LoadResultPage {
    public final List data;
    public final Object nextKey;
    public final Object prevKey;
    public final int itemsBefore;
    public final int itemsAfter;

    public LoadResultPage(List data, Object nextKey, Object prevKey, int itemsBefore, int itemsAfter) {
        this.data = data;
        this.nextKey = nextKey;
        this.prevKey = prevKey;
        this.itemsBefore = itemsBefore;
        this.itemsAfter = itemsAfter;
    }
}
