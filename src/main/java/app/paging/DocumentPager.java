package app.paging;

public class DocumentPager {
}
