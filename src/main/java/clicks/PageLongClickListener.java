package clicks;

import android.view.View;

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
        view.setSelected(!view.isSelected());
        adapter.notifyItemChanged(position);
        return true;
    }
}
