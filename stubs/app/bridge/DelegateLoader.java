// Stands for Glide's UriLoader as its factories build it (renamed): a UriLoader whose fetchers come
// from the given factory.
package app.bridge;

public class DelegateLoader extends UriLoader {
    public DelegateLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
