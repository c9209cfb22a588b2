// Stands for ML Kit's InputImage: the page image given to text recognition.
package imageinput;

import android.graphics.Bitmap;

/** A bitmap with its rotation in degrees. */
public class ImageDecoder {
    public final Bitmap bitmap;
    public final int rotation;

    public ImageDecoder(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public static ImageDecoder fromBitmap(Bitmap bitmap, int rotation) {
        return new ImageDecoder(bitmap, rotation);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public int getRotationDegrees() {
        return rotation;
    }
}
