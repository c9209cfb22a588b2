/*
 * Serves three callers of the page-list fragment: the toolbar menu, the selection action-mode menu
 * (a) and a string result. Toolbar items act on the whole document or build a PDF request.
 * Action-mode items act only on the adapter's selected pages. A string result replaces the title
 * and reloads the list.
 */
package app.documentlist;

import androidx.appcompat.widget.Toolbar;

import com.galdetro.documentscanner.R;

import android.content.Intent;
import android.view.MenuItem;

import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.SharePDFActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.actions.PendingAction;

import app.core.Page;

import app.pdf.StringCallback;

public final class ListMenuCallback implements Toolbar.OnMenuItemClickListener, g4.j, StringCallback {
    public final DocumentPagesListFragment fragment;

    /**
     * Always returns false, even for handled items. Share all passes every adapter item, not only
     * the selected ones.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DocumentPagesListFragment pages = this.fragment;
        if (menuItem.getItemId() == R.id.pages_share_all) {
            pages.shareDocuments(pages.pagesAdapter.items);
        } else if (menuItem.getItemId() == R.id.pages_pdf) {
            Intent intent = new Intent(pages.activityHost, SharePDFActivity.class);
            intent.putExtra("FOLDER_FILENAME", pages.document.getName());
            // The PDF screen receives the image file paths of the selected pages, in the order
            // getSelectedItems returns them. It also gets the document name as its folder name,
            // and is started under request code 1100.
            ArrayList arrayList = new ArrayList();
            Iterator<Page> it = pages.pagesAdapter.getSelectedItems().iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getImagePath(pages.activityHost));
            }
            intent.putExtra("SCAN_IMAGE_URLS", arrayList);
            pages.launchActivity(1100, intent);
        }
        return false;
    }

    public ListMenuCallback(DocumentPagesListFragment pages) {
        this.fragment = pages;
    }

    /**
     * Returns true for every item. Delete hands the adapter and the live action mode to the
     * activity's selection menu. listCallback must be a DocumentPagesShowActivity for OCR and
     * delete, or the cast throws.
     */
    @Override
    public boolean a(MenuItem menuItem) {
        DocumentPagesListFragment pages = this.fragment;
        if (menuItem.getItemId() == R.id.pages_share) {
            pages.shareDocuments(pages.pagesAdapter.getSelectedItems());
        } else if (menuItem.getItemId() == R.id.pages_ocr) {
            ListCallback listCallback = pages.listCallback;
            ArrayList list = pages.pagesAdapter.getSelectedItems();
            String name = pages.document.getName();
            DocumentPagesShowActivity activity = (DocumentPagesShowActivity) listCallback;
            tasks.TaskRunner.getInstance(activity).execute(activity, new remoteconfig.update.ConfigTaskCallback(activity, list, name, 4));
        } else if (menuItem.getItemId() == R.id.pages_delete) {
            ((DocumentPagesShowActivity) pages.listCallback).showSelectionMenu(pages.pagesAdapter, pages.actionMode);
        }
        return true;
    }

    @Override
    public void onStringResult(String str) {
        DocumentPagesListFragment pages = this.fragment;
        pages.titleText.setText(str);
        pages.refreshPages();
    }
}
