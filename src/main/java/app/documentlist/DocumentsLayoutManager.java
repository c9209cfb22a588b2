/*
 * Lays out the documents list as a vertical, non-reversed list in the fragment's host activity,
 * and turns the fragment's search view back on after every completed layout pass.
 */
package app.documentlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

public final class DocumentsLayoutManager extends LinearLayoutManager {
    public final DocumentsListFragment fragment;

    public DocumentsLayoutManager(DocumentsListFragment documentsListFragment) {
        // 1 is LinearLayoutManager.VERTICAL.
        super(documentsListFragment.hostActivity, 1, false);
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State j0_2Var) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.searchView.setEnabled(true);
        super.onLayoutCompleted(j0_2Var);
    }
}
