package app.paging;

public class DiffCallbackData {
}
