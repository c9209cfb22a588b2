package gallery;

public interface FolderSelectionListener {
}
