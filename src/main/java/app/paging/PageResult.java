package app.paging;

public class PageResult {
}
