package app.imports;

/**
 * The import screen as the folder sheet sees it: picks a folder and learns when the sheet closes.
 */
public interface SheetListener extends gallery.FolderSelectionListener {
}
