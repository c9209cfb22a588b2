package app.imports;

/**
 * A device folder holding images: its path, name, cover image and number of images.
 */
public class ImageFolder {
    public String path;
    public String name;
    public String thumbnail;
    public int count;
}
