package search;

public class QueryTextHandler {
}
