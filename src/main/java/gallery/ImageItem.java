package gallery;

/**
 * An image in the import grid: its file path, whether it is a video, whether it is selected,
 * its zero-based order among the selected images and the position it is bound at.
 */
public class ImageItem {
    public String path;
    public boolean video;
    public boolean selected;
    public int order;
    public int position;
}
