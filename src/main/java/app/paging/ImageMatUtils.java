package app.paging;

public class ImageMatUtils {
}
