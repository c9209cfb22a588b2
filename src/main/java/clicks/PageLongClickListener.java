package clicks;

public class PageLongClickListener {
}
