package document;

import app.paging.LoadStateHolder;

/**
 * The page fetcher of one paged list: holds the list it loads into and the manager of its load
 * states, which hands changes on to the list's listeners.
 */
public final class PageSource {
    public final Object pagedList;
    public final LoadStateHolder loadStates;

    public PageSource(Object pagedList) {
        this.pagedList = pagedList;
        this.loadStates = new LoadStateHolder(this, 1);
    }
}
