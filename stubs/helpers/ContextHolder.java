// Stands for the app's screen helper (context, preferences, progress dialog, messages) with the
// image conversions the scan screens use (Bitmap <-> org.opencv Mat, rotation, dp).
package helpers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;

import progress.ProgressDialogViews;

/** Helper bound to one screen. */
public class ContextHolder {
    public final Object context;
    public Object preferences;
    /** The open progress dialog's views, or null. */
    public Object progressViews;
    public boolean dialogShowing;

    public ContextHolder(Context context) {
        this.context = context;
    }

    private Context ctx() {
        return (Context) context;
    }

    // ---- images ----

    /** The bitmap as an RGBA Mat. */
    public static Mat bitmapToMat(Bitmap bitmap) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        return mat;
    }

    /** The Mat (gray, RGB or RGBA) as an ARGB_8888 bitmap. */
    public static Bitmap matToBitmap(Mat mat) {
        return Utils.toBitmap(mat);
    }

    public static Mat toMat(Bitmap bitmap) {
        return bitmapToMat(bitmap);
    }

    public static Bitmap toBitmap(Mat mat) {
        return mat == null ? null : matToBitmap(mat);
    }

    /** The bitmap turned by degrees (clockwise); 0 gives it back unchanged. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }

    /** dp to pixels on the context's display. */
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The Mat turned by degrees in quarter turns (positive = clockwise). */
    public Mat rotate(int degrees, Mat mat) {
        int turns = ((degrees / 90) % 4 + 4) % 4;
        if (turns == 0) {
            return mat;
        }
        Mat out = new Mat();
        Core.rotate(mat, out, turns == 1 ? Core.ROTATE_90_CLOCKWISE : turns == 2 ? Core.ROTATE_180 : Core.ROTATE_90_COUNTERCLOCKWISE);
        return out;
    }

    // ---- permissions ----

    /** Asks for the camera and storage/media permissions with request code 100. */
    public static void requestPermissions(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.requestPermissions(permissions, 100);
    }

    // ---- preferences ----

    public void ensurePreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(ctx());
        }
    }

    public void beginEdit() {
        ensurePreferences();
    }

    public boolean getBoolean(String key) {
        ensurePreferences();
        return ((SharedPreferences) preferences).getBoolean(key, false);
    }

    /** The stored int under key, or fallback. */
    public int getStoredInt(int fallback, String key) {
        ensurePreferences();
        return ((SharedPreferences) preferences).getInt(key, fallback);
    }

    /** Re-reads the preferences. */
    public void refresh() {
        preferences = PreferenceManager.getDefaultSharedPreferences(ctx());
    }

    // ---- files ----

    /** Folder for the documents' pages. */
    public String getBaseDirectory() {
        return ctx().getFilesDir().getAbsolutePath();
    }

    /** A title for a new document, from the current date and time. */
    public String getDefaultTitle() {
        return "Doc " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date());
    }

    // ---- messages and progress ----

    public void showMessage(int resId) {
        showMessage(ctx().getString(resId));
    }

    public void showMessage(String message) {
        Toast.makeText(ctx(), message, Toast.LENGTH_LONG).show();
    }

    public void showToast(int resId) {
        showToast(ctx().getString(resId));
    }

    public void showToast(String message) {
        Toast.makeText(ctx(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(int resId) {
        showToast(resId);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(ctx()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** A progress dialog with a circular indicator and message. */
    public void showProgress(String message) {
        dismissProgress();
        Context c = ctx();
        LinearLayout layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) dpToPx(24, c);
        layout.setPadding(pad, pad, pad, pad);
        ProgressBar circular = new ProgressBar(c);
        ProgressBar linear = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        linear.setMax(100);
        linear.setVisibility(android.view.View.GONE);
        TextView text = new TextView(c);
        text.setText(message);
        layout.addView(circular);
        layout.addView(linear);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(c).setView(layout).setCancelable(false).create();
        ProgressDialogViews views = new ProgressDialogViews();
        views.dialog = dialog;
        views.circularIndicator = circular;
        views.linearIndicator = linear;
        views.messageView = text;
        progressViews = views;
        dialog.show();
        dialogShowing = true;
    }

    public void showLoading(int resId) {
        showProgress(ctx().getString(resId));
    }

    public void showLoadingMessage(String message) {
        showProgress(message);
    }

    public void setStatusText(String message) {
        showProgress(message);
    }

    public void dismissProgress() {
        if (progressViews != null) {
            AlertDialog dialog = (AlertDialog) ((ProgressDialogViews) progressViews).dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            progressViews = null;
        }
        dialogShowing = false;
    }

    public void dismissLoading() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    /** Closes what this helper opened. */
    public void release() {
        dismissProgress();
    }
}
