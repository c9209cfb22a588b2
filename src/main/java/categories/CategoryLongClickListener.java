/*
 * Handles a long click on one category card: for any document whose id is not 1, it opens the
 * category options popup menu anchored at the card, with the choices going to a
 * CategoryMenuListener for the same document and position.
 */
package categories;

import com.galdetro.documentscanner.R;

import android.view.View;

import app.core.Document;

public final class CategoryLongClickListener implements View.OnLongClickListener {
    public final CategoriesListAdapter adapter;
    public final Document item;
    public final int position;

    public CategoryLongClickListener(CategoriesListAdapter adapter, Document item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        CategoriesListAdapter adapter = this.adapter;
        adapter.getClass();
        Document document = this.item;
        // Id 1 gets no menu, but the long click is still consumed by returning true.
        if (document.id != 1) {
            CategoryMenuListener menuListener = new CategoryMenuListener(adapter, document, this.position);
            adapter.dialogHelper.showPopupMenu(view, R.menu.menu_category_options, false, menuListener, null);
            return true;
        }
        return true;
    }
}
