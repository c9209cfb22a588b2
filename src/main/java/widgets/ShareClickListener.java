/*
 * Selects the share sheet's export format on click. Kind 0 passes the PDF button's id, and any
 * other kind, not only 1, passes the images button's id.
 */
package widgets;

import android.view.View;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

/**
 * The share sheet's format buttons: kind 0 picks PDF, kind 1 images.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareDocsBottomSheetDialog dialog;
    public final int kind;

    public ShareClickListener(ShareDocsBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.selectFormat(kind == 0 ? R.id.export_as_pdf : R.id.export_as_images);
    }
}
