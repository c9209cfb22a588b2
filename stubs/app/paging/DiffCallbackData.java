// Paging library internal (OffsettingListUpdateCallback): passes updates computed on the loaded
// items to the list callback shifted past the leading placeholders, keeping the counts in step.
package app.paging;

import androidx.recyclerview.widget.H_2;

public class DiffCallbackData implements H_2 {
    public final H_2 callback;
    public int leadingCount;
    public int storageCount;
    public int trailingCount;

    public DiffCallbackData(PagedListState oldList, PagedListState newList, H_2 callback) {
        this.callback = callback;
        this.leadingCount = oldList.leadingCount;
        this.storageCount = oldList.storageCount;
        this.trailingCount = oldList.trailingCount;
    }

    @Override
    public void a(int position, int count) {
        callback.a(position + leadingCount, count);
        storageCount -= count;
    }

    @Override
    public void b(int fromPosition, int toPosition) {
        callback.b(fromPosition + leadingCount, toPosition + leadingCount);
    }

    @Override
    public void c(int position, int count) {
        callback.c(position + leadingCount, count);
        storageCount += count;
    }

    @Override
    public void d(int position, int count, Object payload) {
        callback.d(position + leadingCount, count, payload);
    }
}
