// Paging library internal (PagedStorage): the loaded items of a paged list, with the placeholder
// counts before (leadingCount) and after (trailingCount) them. As a List, an index past the
// loaded items gives null.
package app.paging;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PagedListState extends AbstractList<Object> {
    public int leadingCount;
    public int trailingCount;
    public int storageCount;
    /** Last accessed position, relative to the first loaded item. */
    public int positionOffset;
    public final ArrayList<Object> loaded = new ArrayList<>();

    public PagedListState() {
    }

    /** A copy of another state (later changes to either do not show in the other). */
    public PagedListState(PagedListState other) {
        this.leadingCount = other.leadingCount;
        this.trailingCount = other.trailingCount;
        this.storageCount = other.storageCount;
        this.positionOffset = other.positionOffset;
        this.loaded.addAll(other.loaded);
    }

    public int getSize() {
        return leadingCount + storageCount + trailingCount;
    }

    /** getSize under its short name. */
    public int g() {
        return getSize();
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= getSize()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getSize());
        }
        int local = index - leadingCount;
        if (local < 0 || local >= storageCount) return null;
        return loaded.get(local);
    }

    /** Adds a page of items after the loaded ones (taking them from the trailing placeholders). */
    public void appendPage(List<?> items, int itemsAfter) {
        loaded.addAll(items);
        storageCount = loaded.size();
        trailingCount = Math.max(0, itemsAfter);
    }
}
