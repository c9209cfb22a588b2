package app.documents.ui;

/**
 * The pages screen as a page row sees it for long presses (DocumentPagesShowActivity
 * implements it).
 */
public interface PageLongClickHandler {
}
