/*
 * Handles the camera screen's buttons, with the index chosen at construction picking the action:
 * import from gallery, grid toggle, batch-mode toggle, finishing a batch, capture, and the flash
 * and rotation menus. Import and batch finishing both forward DOC_ID_TO_ADD_PAGE and
 * CAT_ID_TO_ADD_DOC from the launching intent. The grid state is stored in preferences under
 * camera_grid_state. Batch mode lives only in the activity's batchMode flag and batchPictures
 * list.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;
import com.galdetro.documentscanner.CameraActivity;
import com.galdetro.documentscanner.ImportImagesActivity;
import com.galdetro.documentscanner.ScanActivity;

import helpers.ContextHolder;

import java.util.ArrayList;

public final class CameraClickListener implements View.OnClickListener {

	public final int index;
	public final CameraActivity activity;

	public CameraClickListener(CameraActivity activity, int i) {
		this.index = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (this.index) {
			case 0:
				int i = CameraActivity.defaultFlag;
				CameraActivity activity2 = this.activity;
				Intent intent = new Intent(activity2, ImportImagesActivity.class);
				// Extras are copied only when the launching intent had a bundle. Bundle.getInt
				// returns 0 for a missing key, so either id may arrive as 0.
				if (activity2.getIntent().getExtras() != null) {
					intent.putExtra("DOC_ID_TO_ADD_PAGE", activity2.getIntent().getExtras().getInt("DOC_ID_TO_ADD_PAGE"));
					intent.putExtra("CAT_ID_TO_ADD_DOC", activity2.getIntent().getExtras().getInt("CAT_ID_TO_ADD_DOC"));
				}
				// The value is the string ScanActivity, the same screen the batch flow opens
				// directly in index 3.
				intent.putExtra("ACTIVITY_IMPORT_IMAGE_TO", "ScanActivity");
				activity2.startActivity(intent);
				return;
			case 1:
				// The new state is the negation of the stored one. It is applied to the view first
				// and then written back, so the next tap flips it again.
				boolean showGrid = !this.activity.permissionHelper.getBoolean("camera_grid_state");
				CameraActivity activity3 = this.activity;
				activity3.applyGridMode(showGrid);
				ContextHolder sharedPrefsHelper = activity3.permissionHelper;
				sharedPrefsHelper.beginEdit();
				android.content.SharedPreferences.Editor edit = ((SharedPreferences) sharedPrefsHelper.preferences).edit();
				edit.putBoolean("camera_grid_state", showGrid);
				edit.apply();
				return;
			case 2:
				// Leaving batch mode keeps batchPictures as they are. Only entering it clears the
				// list, hides the done button and resets the thumbnail and counter.
				if (this.activity.batchMode) {
					this.activity.captureButton.setVisibility(View.VISIBLE);
					this.activity.galleryView.setVisibility(View.GONE);
					MaterialButton materialButton = this.activity.modeButton;
					CameraActivity activity4 = this.activity;
					materialButton.setIconTint(H.k_2.c(activity4, R.color.mode_inactive));
					this.activity.modeButton.setTextColor(H.k_2.b(this.activity, R.color.mode_inactive));
					this.activity.batchMode = false;
					return;
				}
				this.activity.batchPictures.clear();
				this.activity.doneButton.setVisibility(View.GONE);
				// The Glide chain puts the ic_image_placeholder drawable into galleryThumbnail, so
				// no picture from an earlier batch stays visible.
				com.bumptech.glide.b_2.b(this.activity).d(this.activity).o(R.drawable.ic_image_placeholder).A(this.activity.galleryThumbnail);
				this.activity.counterText.setText("0");
				this.activity.captureButton.setVisibility(View.GONE);
				this.activity.galleryView.setVisibility(View.VISIBLE);
				this.activity.batchMode = true;
				MaterialButton materialButton2 = this.activity.modeButton;
				CameraActivity activity5 = this.activity;
				materialButton2.setIconTint(H.k_2.c(activity5, R.color.active_accent));
				this.activity.modeButton.setTextColor(H.k_2.b(this.activity, R.color.active_accent));
				return;
			case 3:
				ArrayList<String> arrayList = this.activity.batchPictures;
				// With no captured pictures the tap is ignored, so ScanActivity never opens with
				// an empty path list.
				if (arrayList == null || arrayList.isEmpty()) {
					return;
				}
				Intent intent2 = new Intent(this.activity, ScanActivity.class);
				if (this.activity.getIntent().getExtras() != null) {
					intent2.putExtra("DOC_ID_TO_ADD_PAGE", this.activity.getIntent().getExtras().getInt("DOC_ID_TO_ADD_PAGE"));
					intent2.putExtra("CAT_ID_TO_ADD_DOC", this.activity.getIntent().getExtras().getInt("CAT_ID_TO_ADD_DOC"));
				}
				intent2.putExtra("IMPORTED_IMAGES_PATHS", (String[]) arrayList.toArray(new String[0]));
				this.activity.startActivity(intent2);
				// The camera screen finishes after starting ScanActivity, so going back does not
				// return to it.
				this.activity.finish();
				return;
			case 4:
				CameraView cameraView = this.activity.cameraView;
				// Without a cameraView the tap does nothing. When camera options are missing or
				// their o flag is false, a picture is taken. Otherwise j is called at the view's
				// centre, e.g. (540, 960) for a 1080 by 1920 view.
				if (cameraView != null) {
					if (cameraView.getCameraOptions() == null || !this.activity.cameraView.getCameraOptions().o) {
						// schedules a picture capture on the camera engine
						CameraView cameraView2 = this.activity.cameraView;
						G6.h_2 pictureResult = new G6.h_2();
						I6.r_2 engine = cameraView2.P;
						boolean engineFlag = engine.w;
						Q6.b_2 state = Q6.b_2.BIND;
						I6.q_2 task = new I6.q_2(engine, pictureResult, engineFlag, 0);
						engine.d.d("take picture", state, task);
						return;
					} else {
						this.activity.cameraView.j(((float) this.activity.cameraView.getWidth()) / 2.0f, ((float) this.activity.cameraView.getHeight()) / 2.0f);
						return;
					}
				} else {
					return;
				}
			case 5:
				int i2 = CameraActivity.defaultFlag;
				// Passing null supplies no item list, unlike the resolution menu opened from
				// ClickListenerDispatcher.
				this.activity.showPopup(v, R.menu.menu_flash, (ArrayList<String>) null);
				return;
			// Index 6 and any value not listed above open the rotation menu.
			default:
				int i3 = CameraActivity.defaultFlag;
				this.activity.showPopup(v, R.menu.menu_rotation, (ArrayList<String>) null);
				return;
		}
	}
}
