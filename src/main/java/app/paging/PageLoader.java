package app.paging;

public class PageLoader {
}
