package app.paging;

public class PagingListManager {
}
