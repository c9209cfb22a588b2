/*
 * Turns a new search string or SortOption into a fresh DocumentPager for the document list. The
 * branch chosen at construction decides how invoke reads its argument: 0 treats it as the search
 * text, and any other value treats it as a SortOption. Either way the value is first written into
 * the DocumentPagingSource held by the shared fc object, and only then is a pager built, so the
 * loads it starts already use the new filter or order. Every call creates new fetch and notify
 * executors on the io and main dispatchers.
 */
package app.documents.ui;

import app.paging.DocumentPager;
import app.paging.PageLoader;
import app.paging.PagedListProvider;
import app.paging.PagingConfig;

import app.coroutines.ThreadPoolWrapper;

import app.functions.ValueMapper;

import app.checks.Preconditions;

import app.dispatchers.AppDispatchers;

import com.google.android.gms.internal.ads.fc;

public final class ConfigCallback implements ValueMapper {

    /**
     * Fixed per instance; DocumentViewModel passes 0 for the query path and 1 for the sort path.
     */
    public final int branch;

    /**
     * The same fc object is shared with the other ConfigCallback made by DocumentViewModel, so a
     * query set here and a sort set there land on the same object.
     */
    public final fc state;

    public final PagingConfig config;

    public ConfigCallback(fc factory, PagingConfig pagingConfig, int branch) {
        this.branch = branch;
        this.state = factory;
        this.config = pagingConfig;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (this.branch) {
            case 0: {
                String searchQuery = (String) obj;
                fc factory = this.state;

                // When d is null the query is not stored, but a pager is still built from the same
                // fc.
                DocumentPagingSource pagingSource = (DocumentPagingSource) factory.d;
                if (pagingSource != null)
                {
                    pagingSource.searchQuery = searchQuery;
                }

                PagingConfig pagingConfig = this.config;

                Preconditions.checkParameterNotNull(pagingConfig, "config");
                // Loading runs through a wrapper on the io dispatcher, while the second wrapper on
                // main is passed as the notify executor; the pager receives both.
                ThreadPoolWrapper fetchExecutor = new ThreadPoolWrapper(AppDispatchers.io);
                PageLoader loader = new PageLoader(0, fetchExecutor, factory);
                PagedListProvider provider = new PagedListProvider(fetchExecutor, loader);
                ThreadPoolWrapper notifyExecutor = new ThreadPoolWrapper(AppDispatchers.main);
                return new DocumentPager(pagingConfig, provider, notifyExecutor, fetchExecutor);
            }
            default: {
                SortOption sortOption = (SortOption) obj;
                fc factory = this.state;

                // Same null rule as the query branch: a null d leaves the sort unchanged, but a
                // pager is still returned.
                DocumentPagingSource pagingSource = (DocumentPagingSource) factory.d;
                if (pagingSource != null)
                {
                    pagingSource.sortOption = sortOption;
                }

                PagingConfig pagingConfig = this.config;

                Preconditions.checkParameterNotNull(pagingConfig, "config");
                ThreadPoolWrapper fetchExecutor = new ThreadPoolWrapper(AppDispatchers.io);
                PageLoader loader = new PageLoader(0, fetchExecutor, factory);
                PagedListProvider provider = new PagedListProvider(fetchExecutor, loader);
                ThreadPoolWrapper notifyExecutor = new ThreadPoolWrapper(AppDispatchers.main);
                return new DocumentPager(pagingConfig, provider, notifyExecutor, fetchExecutor);
            }
        }
    }
}
