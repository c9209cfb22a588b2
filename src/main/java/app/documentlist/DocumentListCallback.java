package app.documentlist;

/**
 * Required of the activity that hosts the page list fragment (DocumentPagesListFragment).
 */
public interface DocumentListCallback extends ListCallback {
}
