/*
 * Click handler for ImportImagesActivity whose action code selects the behavior: 0 hands the
 * selected image paths onward, and any other value shows the activity's ImageFoldersBottomSheet.
 * It reads the activity's fields directly, so those must be set before the first click.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.view.View;

import com.galdetro.documentscanner.ImportImagesActivity;
import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.utilities.bottom_sheets.ImageFoldersBottomSheet;

import java.util.ArrayList;

public final class ImportActionClickListener implements View.OnClickListener {
    /**
     * 0 takes the first branch; every other value takes the default branch.
     */
    public final int action;
    public final ImportImagesActivity actvt;

    public ImportActionClickListener(ImportImagesActivity activity, int i) {
        this.action = i;
        this.actvt = activity;
    }

    // ══════════════════════════════════════════════════════════════
    // case 0 :
    //   1. Si des images sont sélectionnées, ouvre ScanActivity ou
    //      renvoie le résultat (code 500) pour AddImage (selon importTarget)
    //      → envoi de IMPORTED_IMAGES_PATHS (+ DOC_ID_TO_ADD_PAGE pour ScanActivity)
    //   2. finish()
    //
    // default :
    //   1. Vérifie que ImageFoldersBottomSheet et sa liste ne sont pas null
    //   2. Affiche le BottomSheet via r0()
    // ══════════════════════════════════════════════════════════════
    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImportImagesActivity importImagesActivity = this.actvt;
        switch (i) {
            case 0:
                // A null list counts as size 0, and with size 0 the click does nothing and the
                // activity stays open.
                ArrayList selectedItems = (ArrayList) importImagesActivity.importFragment.imageAdapter.settings;
                if ((selectedItems != null ? selectedItems.size() : 0) > 0) {
                    // Any target other than ScanActivity or AddImage leaves the activity open and
                    // sends nothing.
                    if (importImagesActivity.importTarget.contentEquals("ScanActivity")) {
                        Intent intent = new Intent(importImagesActivity, ScanActivity.class);
                        // The page and category ids are forwarded only when extras exist.
                        // Bundle.getInt yields 0 if the key itself is absent.
                        if (!importImagesActivity.intentExtras.isEmpty()) {
                            intent.putExtra("DOC_ID_TO_ADD_PAGE", importImagesActivity.intentExtras.getInt("DOC_ID_TO_ADD_PAGE"));
                            intent.putExtra("CAT_ID_TO_ADD_DOC", importImagesActivity.intentExtras.getInt("CAT_ID_TO_ADD_DOC"));
                        }
                        intent.putExtra("IMPORTED_IMAGES_PATHS", importImagesActivity.importFragment.imageAdapter.getSelectedPaths());
                        importImagesActivity.startActivity(intent);
                        // Calling finish() after startActivity removes the import screen from the
                        // back stack, so pressing Back in ScanActivity does not return to it.
                        importImagesActivity.finish();
                        return;
                    }
                    if (importImagesActivity.importTarget.contentEquals("AddImage")) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("IMPORTED_IMAGES_PATHS", importImagesActivity.importFragment.imageAdapter.getSelectedPaths());
                        // Code 500 and the paths reach the activity that started this one for a
                        // result.
                        importImagesActivity.setResult(500, intent2);
                        importImagesActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                ImageFoldersBottomSheet imageFoldersBottomSheet = importImagesActivity.folderSheet;
                if (imageFoldersBottomSheet != null) {
                    // The current index is copied into selectedIndex before show; a null sheet or
                    // a null folders list turns the click into a no-op.
                    int i2 = importImagesActivity.currentFolderIndex;
                    if (imageFoldersBottomSheet.folders != null) {
                        imageFoldersBottomSheet.selectedIndex = i2;
                        imageFoldersBottomSheet.show(imageFoldersBottomSheet.host.B().manager, imageFoldersBottomSheet.getTag());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
