// Paging library internal (AsyncPagedListDiffer) as the app's adapter names it: the B0.f_2 differ
// over one adapter.
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

public class PagingListManager extends B0.f_2 {
    public PagingListManager(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
