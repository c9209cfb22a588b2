package app.viewpager;

public class PagerAdapterBase {
}
