package app.paging;

public class PagingSource {
}
