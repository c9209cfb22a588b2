package app.paging;

public class PageStore {
}
