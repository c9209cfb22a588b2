// Paging library internal (the item callback of a snapshot diff): compares loaded items of the
// old and new lists; items carry no change payload.
package app.paging;

public class PagedDiffCallback {
    public final PagedListState oldList;
    public final PagedListState newList;

    public PagedDiffCallback(PagedListState oldList, PagedListState newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public boolean areItemsTheSame(int oldIndex, int newIndex) {
        Object a = oldList.loaded.get(oldIndex);
        Object b = newList.loaded.get(newIndex);
        return a == b || (a != null && a.equals(b));
    }

    public Object getChangePayload(int oldIndex, int newIndex) {
        return null;
    }
}
