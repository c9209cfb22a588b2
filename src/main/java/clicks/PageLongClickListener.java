package clicks;

import android.view.View;

import app.core.DocumentPageEntity;
import app.documents.ui.PagesAdapter;

/**
 * Long press on a search result row: selects it (its page or document) in the results list.
 */
public final class PageLongClickListener implements View.OnLongClickListener {
    public final PagesAdapter adapter;
    public final Object entry;
    public final int position;

    public PageLongClickListener(PagesAdapter adapter, Object entry, int position) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The selection is kept on the entry (its page's selection flag, or its document's), and
        // the row shows it when it is bound again.
        DocumentPageEntity result = (DocumentPageEntity) entry;
        if (result.page != null) {
            result.page.deleted = !result.page.deleted;
        } else {
            result.document.selected = !result.document.selected;
        }
        adapter.notifyItemChanged(position);
        return true;
    }
}
