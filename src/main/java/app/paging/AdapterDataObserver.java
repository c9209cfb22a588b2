package app.paging;

public class AdapterDataObserver {
}
