package app.imports;

/**
 * The import screen as the image grid sees it: told how many images are selected.
 */
public interface ImportListener extends gallery.ImportListener {
    void updateImportButton(int count);
}
