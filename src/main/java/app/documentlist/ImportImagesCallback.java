package app.documentlist;

/**
 * The host of the import images grid: the import screen that holds the images to show.
 */
public interface ImportImagesCallback {
}
