// Stands for a machine-named class reused by the app as its documents PagingSource factory:
// each invoke() makes a new DocumentPagingSource (d) that keeps the search text and sort order
// of the previous one.
package com.google.android.gms.internal.ads;

import app.core.DocumentDao;
import app.documents.ui.DocumentPagingSource;
import app.documents.ui.SortOption;

public class fc implements O8.a_2 {
    public final DocumentDao a;
    public final int b;
    public final SortOption c;
    /** The newest source made, or null before the first. */
    public Object d;

    public fc(DocumentDao dao, int categoryId, SortOption sortOption) {
        this.a = dao;
        this.b = categoryId;
        this.c = sortOption;
    }

    @Override
    public synchronized Object invoke() {
        DocumentPagingSource previous = (DocumentPagingSource) d;
        DocumentPagingSource source = new DocumentPagingSource(a, b, previous != null ? previous.sortOption : c);
        if (previous != null) {
            source.searchQuery = previous.searchQuery;
            previous.invalidate();
        }
        d = source;
        return source;
    }
}
