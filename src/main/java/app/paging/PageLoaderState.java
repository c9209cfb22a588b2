package app.paging;

public class PageLoaderState {
}
