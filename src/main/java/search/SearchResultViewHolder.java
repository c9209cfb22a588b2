package search;

public class SearchResultViewHolder {
}
