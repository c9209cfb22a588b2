package pager;

public class PageViewPager {
}
