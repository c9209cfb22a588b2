/*
 * Handles a click on the after-crop screen, with the action picked by the kind given at
 * construction. Kinds 0 and 1 hide the control row and show the progress view. Any other kind asks
 * the activity's image helper to load a preview for the document title and reports through an
 * AfterCropCallback of kind 5.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.view.View;

import com.galdetro.documentscanner.AfterCropActivity;

public final class AfterCropClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick and stays fixed for the life of the listener.
    */
   public final int kind;
   public final AfterCropActivity activity;

   public AfterCropClickListener(AfterCropActivity ref, int type) {
      this.kind = type;
      this.activity = ref;
   }

   @Override
   public final void onClick(View view) {
      AfterCropActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            int noneValue = AfterCropActivity.defaultFlag;
            activity.findViewById(R.id.after_crop_controls).setVisibility(View.GONE);
            activity.findViewById(R.id.after_crop_progress).setVisibility(View.VISIBLE);
            break;
         }
         case 1: {
            int noneValue = AfterCropActivity.defaultFlag;
            activity.findViewById(R.id.after_crop_controls).setVisibility(View.GONE);
            activity.findViewById(R.id.after_crop_progress).setVisibility(View.VISIBLE);
            break;
         }
         default:
            // The preview result is delivered to the callback, not returned here.
            activity.imageHelper.loadPreview(activity.docTitle, false, new AfterCropCallback(activity, 5));
      }

   }
}
