package gallery;

import android.view.View;

/**
 * Told when a folder is picked in the folder list, and when the list is closed.
 */
public interface FolderSelectionListener {
    void onItemSelected(View view, int position);

    void onSheetDismissed();
}
