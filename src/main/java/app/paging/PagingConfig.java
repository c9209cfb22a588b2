package app.paging;

public class PagingConfig {
}
