package app.documentlist;

/**
 * Required of the activity that hosts the page gallery fragment (DocumentPagesGalleryFragment).
 */
public interface GalleryCallback {
}
