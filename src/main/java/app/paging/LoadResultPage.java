package app.paging;

public class LoadResultPage {
}
