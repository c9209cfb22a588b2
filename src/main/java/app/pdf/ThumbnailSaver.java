/*
 * Bitmap callback that rotates a delivered page image by -90 degrees and writes a scaled thumbnail
 * and the full image into the page's image path. It then reports through saveModifiedDate whether
 * the full image was saved. A null bitmap, or a null result from rotation, reports false without
 * writing anything.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.core.Page;
import app.documentlist.GalleryActionCallback;
import app.image.BitmapCallback;
import app.paging.ContextHolder;

public final class ThumbnailSaver implements BitmapCallback {
    public final ContextHolder fileSaver;
    public final Page fileNamer;
    public final Context completion;
    public final GalleryActionCallback rotation;
    public final float rotationAngle;

    public ThumbnailSaver(ContextHolder fileSaver, Page fileNamer, Context completion, GalleryActionCallback rotation) {
        this.fileSaver = fileSaver;
        this.fileNamer = fileNamer;
        this.completion = completion;
        this.rotation = rotation;
        this.rotationAngle = -90f;
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap) {
        ContextHolder fileSaver = this.fileSaver;
        Page fileNamer = this.fileNamer;
        Context completion = this.completion;
        GalleryActionCallback rotation = this.rotation;
        fileSaver.getClass();
        if (bitmap == null) {
            // On failure getImagePath is still called with the stored context, its result
            // discarded, before false is reported.
            fileNamer.getImagePath(completion);
            rotation.saveModifiedDate(Boolean.FALSE);
            return;
        }

        double d2;
        Bitmap bitmap2;
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationAngle);
        bitmap = ContextHolder.rotateBitmap(bitmap, matrix);
        if (bitmap == null) {
            fileNamer.getImagePath(completion);
            rotation.saveModifiedDate(Boolean.FALSE);
            return;
        }
        // The scale factor makes the longer side 420 px. A 1000x800 image gives 420/1000 = 0.42
        // and a 420x336 thumbnail. Images smaller than 420 are scaled up, and fractional sizes are
        // truncated.
        d2 = 420.0d / ((double) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (((double) bitmap.getWidth()) * d2), (int) (((double) bitmap.getHeight()) * d2), true);
        fileSaver.saveBitmap(bitmap2, fileNamer.getText().concat(".jpg.thumb"), ContextHolder.toFile(fileNamer.getImagePath(completion)));
        // The reported result depends only on the full .jpg write returning non-null. The
        // .jpg.thumb write's result is ignored.
        rotation.saveModifiedDate(fileSaver.saveBitmap(bitmap, fileNamer.getText().concat(".jpg"), ContextHolder.toFile(fileNamer.getImagePath(completion))) != null);
    }
}
