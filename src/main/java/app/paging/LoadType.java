package app.paging;

public class LoadType {
}
