package app.paging;

public class ContiguousPageStore {
}
