package app.paging;

public class PagedListState {
}
