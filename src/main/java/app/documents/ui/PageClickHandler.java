package app.documents.ui;

/**
 * The pages screen as a page row sees it for taps (DocumentPagesShowActivity implements it).
 */
public interface PageClickHandler {
}
