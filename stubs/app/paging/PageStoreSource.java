// Paging library internal (the paged list a page fetcher loads into).
package app.paging;

public interface PageStoreSource {
}
