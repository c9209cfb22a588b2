package app.paging;

public class LoaderStateFunction {
}
