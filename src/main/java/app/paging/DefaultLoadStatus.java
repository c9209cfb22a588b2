package app.paging;

public class DefaultLoadStatus {
}
