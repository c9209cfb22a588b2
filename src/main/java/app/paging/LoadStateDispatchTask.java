package app.paging;

public class LoadStateDispatchTask {
}
