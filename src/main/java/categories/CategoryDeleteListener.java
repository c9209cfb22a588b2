package categories;

/**
 * Marks the host that receives category delete callbacks (the main screen).
 */
public interface CategoryDeleteListener extends CategoriesListShower {}
