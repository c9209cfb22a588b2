// Paging library internal (PagingSource): loads pages by key; mapItem gives an item's key.
package app.paging;

import app.continuations.Continuation;

public abstract class PagingSource extends PageLoaderState {
    /** The kind of key (3: the key comes from the items themselves). */
    public final int keyType;

    public PagingSource(int keyType) {
        this.keyType = keyType;
    }

    public abstract Object mapItem(Object item);

    /**
     * Loads one page; returns a LoadResultPage, or the suspended marker
     * (ContinuationHelper.COROUTINE_SUSPENDED) when it delivers its page to the continuation later.
     */
    public abstract Object load(LoadParams params, Continuation continuation);
}
