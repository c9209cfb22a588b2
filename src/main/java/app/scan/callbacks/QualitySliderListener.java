/*
 * Saves a slider's value as "share_file_quality" in the preferences of one of two bottom sheets,
 * chosen by kind. Both slider-change branches call saveQuality, which casts the fragment by kind.
 */
package app.scan.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galdetro.documentscanner.SharePDFActivity;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import sliders.SliderChangeListener;

public final class QualitySliderListener implements SliderChangeListener {
   /**
    * Must match the fragment's real class: kind 0 expects SharePDFActivity's compression sheet,
    * and any other kind expects ShareDocsBottomSheetDialog. A mismatch throws ClassCastException.
    */
   public final int kind;
   public final BottomSheetDialogFragment fragment;

   public QualitySliderListener(BottomSheetDialogFragment ref, int type) {
      this.kind = type;
      this.fragment = ref;
   }

   @Override
   public final void onSliderChange(Object slider, float v, boolean b) {
      switch (this.kind) {
         case 0:
            saveQuality(v);
            return;
         default:
            saveQuality(v);
            return;
      }
   }

   /**
    * The float is truncated toward zero by the int cast, so 74.9 is stored as 74.
    */
   public final void saveQuality(float value) {
      switch (this.kind) {
         case 0:
            ((SharePDFActivity.CompressionBottomSheetDialog) this.fragment).prefs.putInt((int) value, "share_file_quality");
            return;
         default:
            ((ShareDocsBottomSheetDialog) this.fragment).preferences.putInt((int) value, "share_file_quality");
            return;
      }
   }
}
