package app.paging;

public class PageStoreSource {
}
