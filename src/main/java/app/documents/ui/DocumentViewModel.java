/*
 * Exposes titles, derived from queryInput, and counts, derived from countInput, both through
 * ConfigCallback over one shared fc and PagingConfig. Because they share that fc, a search string
 * pushed into queryInput and a SortOption pushed into countInput are written to the same object.
 */
package app.documents.ui;

import app.core.DocumentDao;
import app.paging.PagingConfig;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.ads.fc;

public final class DocumentViewModel extends a0_2 {

    public final E_2 queryInput = new E_2();

    public final D_2 titles;

    public final E_2 countInput = new E_2();

    public final D_2 counts;

    public DocumentViewModel(DocumentDao dao, int categoryId, SortOption sortOption) {
        PagingConfig config = new PagingConfig(10, 10, 20);

        fc factory = new fc(dao, categoryId, sortOption);

        this.titles = T_2.h(queryInput, new ConfigCallback(factory, config, 0));

        this.counts = T_2.h(countInput, new ConfigCallback(factory, config, 1));
    }
}
