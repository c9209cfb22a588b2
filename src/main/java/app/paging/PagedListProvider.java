/*
 * Supplies a PageLoaderState by calling the stored provider; fromList is accepted but not kept,
 * and another return type fails the cast.
 */
package app.paging;

public final class PagedListProvider implements O8.a_2 {
    public final O8.a_2 provider;

    public PagedListProvider(Y8.M_2 fromList, LoaderStateFunction provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (PageLoaderState) this.provider.invoke();
    }
}
