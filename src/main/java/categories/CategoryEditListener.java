package categories;

/**
 * Marks the host that receives category edit callbacks (the main screen).
 */
public interface CategoryEditListener extends ActionModeHost {}
