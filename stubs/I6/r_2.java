// Stands for cameraview's CameraEngine (machine-made name). No camera device exists here: a picture
// is the image file named by the system property or default SharedPreferences key "camera.image";
// the camera offers that image's size, its half and its quarter as picture sizes.
package I6;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import G6.h_2;
import Q6.a_2;

/** Camera engine reading its pictures from a file. */
public class r_2 {
    /** Setting that names the picture file. */
    public static final String IMAGE_SETTING = "camera.image";

    public final CameraView view;
    /** Metering for pictures. */
    public boolean w;
    /** State orchestrator. */
    public final a_2 d = new a_2();

    public r_2(CameraView view) {
        this.view = view;
    }

    /** The file named by the setting, or null when none is set. */
    public static File pictureFile(Context context) {
        String path = System.getProperty(IMAGE_SETTING);
        if (path == null || path.isEmpty()) {
            path = PreferenceManager.getDefaultSharedPreferences(context).getString(IMAGE_SETTING, null);
        }
        return path == null || path.isEmpty() ? null : new File(path);
    }

    /**
     * getPreviewStreamSize(reference): the size of the picture file, or of the view when no file is
     * set; null when neither is known.
     */
    public camera.DebugLog j(int reference) {
        File file = pictureFile(view.getContext());
        if (file != null && file.isFile()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                return new camera.DebugLog(bounds.outWidth, bounds.outHeight);
            }
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return new camera.DebugLog(view.getWidth(), view.getHeight());
        }
        return null;
    }

    /**
     * The picture sizes this camera offers: the source image's size, its half and its quarter
     * (none without a readable source image).
     */
    public java.util.List<camera.DebugLog> pictureSizes() {
        java.util.List<camera.DebugLog> sizes = new java.util.ArrayList<>();
        File file = pictureFile(view.getContext());
        if (file != null && file.isFile()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            for (int divisor = 1; divisor <= 4 && bounds.outWidth / divisor > 0 && bounds.outHeight / divisor > 0; divisor *= 2) {
                sizes.add(new camera.DebugLog(bounds.outWidth / divisor, bounds.outHeight / divisor));
            }
        }
        return sizes;
    }

    /**
     * Reads the picture file into stub, in the picture size the view's selector picks (the image
     * scaled to it and encoded as the source is), and hands the result to the view's listeners.
     */
    public void takePicture(h_2 stub) {
        File file = pictureFile(view.getContext());
        if (file == null || !file.isFile()) {
            view.dispatchError(new IOException("No camera picture: set \"" + IMAGE_SETTING + "\" to an image file"
                    + (file == null ? "" : " (" + file + " not found)")));
            return;
        }
        try {
            stub.data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            view.dispatchError(e);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stub.data, 0, stub.data.length, bounds);
        stub.width = bounds.outWidth;
        stub.height = bounds.outHeight;
        camera.DebugLog size = view.pictureSizeFor(pictureSizes());
        if (size != null && (size.width != stub.width || size.height != stub.height)) {
            android.graphics.Bitmap source = BitmapFactory.decodeByteArray(stub.data, 0, stub.data.length);
            android.graphics.Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(source, size.width, size.height, true);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            scaled.compress("image/png".equals(bounds.outMimeType) ? android.graphics.Bitmap.CompressFormat.PNG
                    : android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
            stub.data = out.toByteArray();
            stub.width = size.width;
            stub.height = size.height;
        }
        view.dispatchPicture(stub);
    }
}
