package search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.core.DocumentPageEntity;
import app.core.Page;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

/**
 * The documents screen's search box (kind 12): each change of the text filters the paged
 * documents by name ("%" means no filter) and lists the pages whose text holds it.
 */
public final class QueryTextHandler implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public QueryTextHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        DocumentsListFragment fragment = (DocumentsListFragment) target;
        if (fragment.searchView != null) fragment.searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        DocumentsListFragment fragment = (DocumentsListFragment) target;
        if (fragment.viewModel == null) return false;
        String query = newText == null ? "" : newText.trim();
        fragment.viewModel.queryInput.k(query.isEmpty() ? "%" : "%" + query + "%");
        if (fragment.listAdapter != null) {
            fragment.listAdapter.searchQuery = query;
            fragment.listAdapter.items.clear();
            // The pages whose recognized text holds the query are listed above the documents.
            if (!query.isEmpty()) {
                for (Object page : fragment.docsRepository.searchPagesByText("%" + query + "%")) {
                    fragment.listAdapter.items.add(new DocumentPageEntity((Page) page));
                }
            }
            fragment.listRecycler.setVisibility(fragment.listAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
            fragment.listAdapter.notifyDataSetChanged();
        }
        return true;
    }
}
