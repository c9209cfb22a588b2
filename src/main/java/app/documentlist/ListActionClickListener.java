/*
 * Click handler for the page-list screen, whose mode is fixed at construction and picks the
 * action. Mode 0 acts as the back key on the host activity. Mode 1 opens the camera to add a page
 * to this document. Any other value asks the context holder for other pages under the document's
 * name, passing a ListMenuCallback wrapped in an ItemClickListener.
 */
package app.documentlist;

import app.callbacks.ItemClickListener;
import app.paging.ContextHolder;

import android.content.Intent;
import android.view.View;

import com.galdetro.documentscanner.CameraActivity;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

public final class ListActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DocumentPagesListFragment fragment;

    public ListActionClickListener(DocumentPagesListFragment pages, int i) {
        this.mode = i;
        this.fragment = pages;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((DocumentPagesShowActivity) this.fragment.listCallback).onBackPressed();
                return;
            case 1:
                DocumentPagesListFragment pages = this.fragment;
                Intent intent = new Intent(pages.getActivity(), CameraActivity.class);
                // The document id tells the camera screen which document receives the new page.
                intent.putExtra("DOC_ID_TO_ADD_PAGE", pages.document.id);
                pages.launchActivity(intent);
                return;
            default:
                DocumentPagesListFragment pages2 = this.fragment;
                ((ContextHolder) pages2.documentRepository.contextHolder).getOtherPages(pages2.document.getName(), true, new ItemClickListener(new ListMenuCallback(pages2), 27));
                return;
        }
    }
}
