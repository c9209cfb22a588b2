package categories;

/**
 * Marks the host that receives document delete callbacks (the main screen).
 */
public interface DocumentDeleteListener extends ActionModeTitleUpdater {}
