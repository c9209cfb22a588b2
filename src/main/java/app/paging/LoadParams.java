package app.paging;

public class LoadParams {
}
