package model;

/**
 * An image found by the media scan (the gallery's item: its path, and whether it is a video).
 */
public class ImageItem extends gallery.ImageItem {
}
