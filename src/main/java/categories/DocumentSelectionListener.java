package categories;

/**
 * Marks the host that receives document selection callbacks (the main screen).
 */
public interface DocumentSelectionListener extends DocsListViewSetup {}
