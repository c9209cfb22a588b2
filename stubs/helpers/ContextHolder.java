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
    /** The same open progress dialog as a dialogs.ProgressDialogHolder, or null. */
    public Object progressDialog;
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

    /** The stored int under key, or fallback (camera menu choices). */
    public int getInt(int fallback, String key) {
        return getStoredInt(fallback, key);
    }

    /** Stores the int under key (camera menu choices). */
    public void putInt(int value, String key) {
        ensurePreferences();
        ((SharedPreferences) preferences).edit().putInt(key, value).apply();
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

    /** The app's storage root (files/DocumentScanner). */
    public String getRootDirectory() {
        return new File(ctx().getFilesDir(), "DocumentScanner").getAbsolutePath();
    }

    /** The documents' folder, ending in '/': a document's pages are in its subfolder by name. */
    public String getImageDirectory() {
        return getRootDirectory() + "/Images/Documents/";
    }

    /** The folder the last saveBitmap wrote into (the storage root before any save). */
    public String getBaseDir() {
        return lastSaveFolder != null ? lastSaveFolder : getRootDirectory();
    }

    private String lastSaveFolder;

    /**
     * Saves the bitmap as name inside folder (relative to the storage root; created when missing),
     * as PNG when the source image is a .png, else as JPEG. The source image is kept. Returns the
     * saved path, or null when saving failed.
     */
    public String saveBitmap(Bitmap bitmap, String name, String folder, String sourcePath) {
        if (bitmap == null || name == null) {
            return null;
        }
        File dir = new File(getRootDirectory(), folder == null ? "" : folder);
        dir.mkdirs();
        File file = new File(dir, name);
        boolean png = sourcePath != null && sourcePath.toLowerCase(Locale.US).endsWith(".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
        lastSaveFolder = dir.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /** A title for a new document, from the current date and time. */
    public String getDefaultTitle() {
        return "Doc " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date());
    }

    // ---- messages and progress ----

    public void showMessage(int resId) {
        showMessage(ctx().getString(resId));
    }

    public void showMessageResource(int resId) {
        showMessage(resId);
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

    /** An error message, shown as an alert. */
    public void showError(String message) {
        showAlert(message);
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
        com.google.android.material.progressindicator.CircularProgressIndicator circular =
                new com.google.android.material.progressindicator.CircularProgressIndicator(c);
        circular.setIndeterminate(true);
        com.google.android.material.progressindicator.LinearProgressIndicator linear =
                new com.google.android.material.progressindicator.LinearProgressIndicator(c);
        linear.setMax(100);
        linear.setVisibility(android.view.View.GONE);
        TextView text = new TextView(c);
        text.setText(message);
        layout.addView(circular);
        layout.addView(linear);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(c).setView(layout).setCancelable(false).create();
        ProgressDialogViews views = new dialogs.ProgressDialogHolder();
        views.dialog = dialog;
        views.circularIndicator = circular;
        views.linearIndicator = linear;
        views.messageView = text;
        progressViews = views;
        progressDialog = views;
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
            progressDialog = null;
        }
        dialogShowing = false;
    }

    public void dismissLoading() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    // ---- dialogs ----

    /**
     * A dialog with title and message, placed by gravity with the given window width (a
     * LayoutParams value such as WRAP_CONTENT); OK calls callback.onShareChoice(true, ...),
     * Cancel onShareChoice(false, ...).
     */
    public AlertDialog showDialog(String title, String message, int width, int gravity,
                                  app.pdf.ShareDialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(ctx()).setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onShareChoice(true, null, d))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onShareChoice(false, null, d))
                .create();
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
            dialog.getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * texts holds title, message, positive and negative labels (layoutRes, when not 0, is the
     * content view). The positive button calls callback.onShareChoice(true, content, dialog); the
     * negative one goes to onNegative.
     */
    public AlertDialog showChoiceDialog(String[] texts, int layoutRes, app.pdf.ShareDialogCallback callback,
                                        android.content.DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx());
        if (texts.length > 0) builder.setTitle(texts[0]);
        if (texts.length > 1) builder.setMessage(texts[1]);
        android.view.View content = layoutRes != 0
                ? android.view.LayoutInflater.from(ctx()).inflate(layoutRes, null, false) : null;
        if (content != null) builder.setView(content);
        if (texts.length > 2) builder.setPositiveButton(texts[2], (d, w) -> callback.onShareChoice(true, content, d));
        if (texts.length > 3) builder.setNegativeButton(texts[3], onNegative);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /** The same choice dialog, under the name the settings screen calls. */
    public AlertDialog showOptionsDialog(String[] texts, int layoutRes, app.pdf.ShareDialogCallback callback,
                                         android.content.DialogInterface.OnClickListener onNegative) {
        return showChoiceDialog(texts, layoutRes, callback, onNegative);
    }

    /**
     * A text dialog prefilled with text (e.g. a document title to rename); OK hands the entered
     * text to callback.onValue. cancelable lets the user close it without an answer.
     */
    public AlertDialog loadPreview(String text, boolean cancelable, app.pdf.StringCallback2 callback) {
        android.widget.EditText input = new android.widget.EditText(ctx());
        input.setSingleLine(true);
        input.setText(text);
        input.selectAll();
        AlertDialog dialog = new AlertDialog.Builder(ctx()).setView(input).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onValue(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    /** Remembers iconRes as the icon shown for key (in the preferences) and returns it. */
    public int resolveIcon(int iconRes, String key) {
        ensurePreferences();
        ((SharedPreferences) preferences).edit().putInt(key, iconRes).apply();
        return iconRes;
    }

    /** Closes what this helper opened. */
    public void release() {
        dismissProgress();
    }

    /** True for a page image name (".jpg"; thumbnails end in ".jpg.thumb" and are not pages). */
    public static boolean isPageFile(String name) {
        return name != null && name.toLowerCase(Locale.ROOT).endsWith(".jpg");
    }

    /** The page images in the folder at path, sorted by name; empty when there is none. */
    public static java.util.ArrayList<File> getPageFiles(String path) {
        java.util.ArrayList<File> result = new java.util.ArrayList<>();
        File[] files = path == null ? null : new File(path).listFiles(new app.pdf.BackupFileFilter());
        if (files != null) {
            java.util.Arrays.sort(files);
            result.addAll(java.util.Arrays.asList(files));
        }
        return result;
    }
}
