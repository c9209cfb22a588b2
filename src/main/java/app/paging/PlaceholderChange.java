package app.paging;

public class PlaceholderChange {
}
