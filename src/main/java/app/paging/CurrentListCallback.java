package app.paging;

public class CurrentListCallback {
}
