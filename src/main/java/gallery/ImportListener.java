package gallery;

/**
 * Marks the import screen that hosts the image grid (the grid adapter checks the role with a
 * cast).
 */
public interface ImportListener {
}
