package app.documentlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.j0_2;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

/**
 * Vertical list, since orientation 1 is LinearLayoutManager.VERTICAL.
 */
public final class DocumentsLayoutManager extends LinearLayoutManager {
    public final DocumentsListFragment fragment;

    public DocumentsLayoutManager(DocumentsListFragment documentsListFragment) {
        super(1);
        this.fragment = documentsListFragment;
    }

    @Override
    public final void d0(j0_2 j0_2Var) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.searchView.setEnabled(true);
        super.d0(j0_2Var);
    }
}
