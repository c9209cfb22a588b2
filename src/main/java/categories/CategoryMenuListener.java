/*
 * Handles choices from a category's options menu. Rename opens an input-name dialog that starts
 * from the current name, and delete opens a confirmation dialog titled with the document's name.
 * Both dialogs are built through the adapter's MultiModeHandler. Its secondary field is read as a
 * CompatActivity for strings, and its tertiary field shows the dialog as a ContextHolder, so those
 * fields must hold those types. Menu ids other than these two do nothing.
 */
package categories;

import com.galdetro.documentscanner.R;

import android.view.MenuItem;

import app.ads.bridge.MultiModeHandler;
import app.core.Document;
import listeners.ItemClickListener;
import menu.MenuItemClickHandler;
import paging.ContextHolder;
import app.pdf.ForegroundFilter;
import app.pdf.MenuItemCallback;
import activities.CompatActivity;
import remoteconfig.update.ConfigTaskCallback;

public final class CategoryMenuListener implements MenuItemCallback {
    public final CategoriesListAdapter adapter;
    public final Document item;
    public final int position;

    public CategoryMenuListener(CategoriesListAdapter adapter, Document item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        CategoriesListAdapter adapter = this.adapter;
        adapter.getClass();
        int itemId = menuItem.getItemId();
        Document document = this.item;
        MultiModeHandler dialogBuilder = adapter.dialogBuilder;
        // The rename dialog's callback gets a fresh listener for the same document and position.
        if (itemId == R.id.category_rename) {
            String name = document.name;
            CategoryMenuListener actionListener = new CategoryMenuListener(adapter, document, position);
            // Going by the strings, the four slots are title, message, action button and cancel;
            // rename leaves the message slot null.
            String[] displayedItems = {((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.rename_category), null, ((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.rename_label), ((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.cancel)};
            ConfigTaskCallback configTaskCallback = new ConfigTaskCallback(dialogBuilder, name, actionListener, 10);
            ForegroundFilter foregroundFilter = new ForegroundFilter(name);
            ((ContextHolder) dialogBuilder.tertiary).showListDialog(displayedItems, R.layout.dialog_input_name, configTaskCallback, foregroundFilter);
        } else if (menuItem.getItemId() == R.id.category_delete) {
            ItemClickListener itemClickListener = new ItemClickListener(adapter, 18);
            // The delete title is formatted with the document's name, and all four slots are
            // filled.
            String[] displayedItems2 = {((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.delete_category_title, document.getName()), ((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.delete_category_message), ((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.delete), ((CompatActivity) dialogBuilder.secondary).getResources().getString(R.string.cancel)};
            ConfigTaskCallback configTaskCallback2 = new ConfigTaskCallback(dialogBuilder, document, itemClickListener, 9);
            MenuItemClickHandler menuItemClickHandler = new MenuItemClickHandler(14);
            ((ContextHolder) dialogBuilder.tertiary).showListDialog(displayedItems2, 0, configTaskCallback2, menuItemClickHandler);
        }
    }
}
