package app.paging;

public class PagedDiffCallback {
}
