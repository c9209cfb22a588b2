/*
 * Stores the compression level picked in the compression bottom sheet's radio group under
 * PDF_COMPRESSION_KEY, then closes the sheet.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.widget.RadioGroup;

import app.paging.ContextHolder;

import com.galdetro.documentscanner.SharePDFActivity;

public final class CompressionChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final SharePDFActivity.CompressionBottomSheetDialog dialog;

    public CompressionChangeListener(SharePDFActivity.CompressionBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ContextHolder prefs = this.dialog.prefs;
        // Button to stored value: Without is -1, High is 9, Medium is 1 and low is 0. An unknown
        // id stores nothing, but the sheet still closes.
        if (checkedId == R.id.Without) {
            prefs.putInt(-1, "PDF_COMPRESSION_KEY");
        } else if (checkedId == R.id.High) {
            prefs.putInt(9, "PDF_COMPRESSION_KEY");
        } else if (checkedId == R.id.Medium) {
            prefs.putInt(1, "PDF_COMPRESSION_KEY");
        } else if (checkedId == R.id.low) {
            prefs.putInt(0, "PDF_COMPRESSION_KEY");
        }
        this.dialog.dismiss();
    }
}
