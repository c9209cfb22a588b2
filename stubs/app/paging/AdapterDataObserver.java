// Paging library internal (PagedListAdapter's current-list hook): kind 0 reports list changes to
// the adapter's onCurrentListChanged hook, which the documents adapter leaves as the default (no
// extra work beyond the item notifications already sent).
package app.paging;

public final class AdapterDataObserver implements CurrentListCallback {
    public final Object adapter;
    public final int kind;
    public Object previous;
    public Object current;

    public AdapterDataObserver(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previousList, Object currentList) {
        this.previous = previousList;
        this.current = currentList;
        return B8.k_2.a;
    }
}
