// Paging library internal (SuspendingPagingSourceFactory): makes a new PagingSource from the
// factory each time it is invoked.
package app.paging;

public final class PageLoader implements LoaderStateFunction {
    public final int kind;
    public final Y8.t_2 fetchDispatcher;
    public final O8.a_2 factory;

    public PageLoader(int kind, Y8.t_2 fetchDispatcher, O8.a_2 factory) {
        this.kind = kind;
        this.fetchDispatcher = fetchDispatcher;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
