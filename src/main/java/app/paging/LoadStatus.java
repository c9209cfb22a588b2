package app.paging;

public class LoadStatus {
}
