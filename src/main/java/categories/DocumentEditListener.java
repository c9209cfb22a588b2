package categories;

/**
 * Marks the host that receives document edit callbacks (the main screen).
 */
public interface DocumentEditListener extends CategoriesListHider {}
