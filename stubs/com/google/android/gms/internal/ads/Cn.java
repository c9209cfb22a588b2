// Stands for the machine-named callable AfterCropActivity.saveImage runs in the background: it
// makes the final page image and stores it as the next page of the screen's document.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.util.TimingLogger;

import com.galdetro.documentscanner.AfterCropActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.opencv.core.Mat;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.scan.callbacks.DocumentBitmapHolder;

/**
 * call(): crops the given image when it is not the screen's cropped image already, applies the
 * current mode's filter and adjustment, creates the document (named docTitle, in the category
 * that CAT_ID_TO_ADD_DOC names) unless the screen adds a page to one, and saves the image as
 * "n-Scan.jpg" (with a ".jpg.thumb" thumbnail) in the document's folder. orgMat receives the
 * final image, imageMat the document's folder name; the result carries the document, the bitmap
 * and the page number n.
 */
public class Cn implements Callable {
    public final AfterCropActivity activity;
    public final AtomicReference imageMat;
    public final Mat source;
    public final TimingLogger timings;
    public final AtomicReference orgMat;

    public Cn(AfterCropActivity activity, AtomicReference imageMat, Mat source, TimingLogger timings,
              AtomicReference orgMat) {
        this.activity = activity;
        this.imageMat = imageMat;
        this.source = source;
        this.timings = timings;
        this.orgMat = orgMat;
    }

    @Override
    public Object call() {
        AfterCropActivity a = activity;
        Mat cropped = source;
        if (cropped != a.croppedMat) {
            // The image file reloaded: crop and turn it as the preview was.
            cropped = a.cropAndRotate(cropped, a.angle, a.pointsX, a.pointsY, 1.0f, 1.0f);
            if (a.angle != 0) {
                cropped = a.imageHelper.rotate(a.angle, cropped);
            }
            if (a.degree != 0) {
                cropped = a.imageHelper.rotate(a.degree, cropped);
            }
        }
        Mat filtered = a.processByMode(a.mode, cropped);
        Mat finalMat = a.processMat(filtered != null ? filtered : cropped, false);
        if (finalMat == null) {
            finalMat = cropped;
        }
        Bitmap bitmap = a.imageHelper.toBitmap(finalMat);
        timings.addSplit("ImageProcessed");

        MultiModeHandler store = a.documentRepo;
        Document2 document = a.document;
        int pageNumber;
        if (document == null) {
            // The category chosen where the scan started (CAT_ID_TO_ADD_DOC); none is the default one.
            app.core.Category category = store.getCategoryById(a.extras.getInt("CAT_ID_TO_ADD_DOC"));
            long id = store.insertDocument(a.docTitle, category == null ? null : category.name);
            document = store.getDocumentById((int) id);
            a.document = document;
            pageNumber = 1;
        } else {
            pageNumber = Math.max(store.getLastPagePosition(document.id), document.count) + 1;
            document.count += 1;
            document.lastModified = new java.util.Date();
            store.saveDocument(document);
        }
        String folder = "Images/Documents/" + document.getName();
        String name = pageNumber + "-Scan";
        double scale = 420.0 / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        a.imageHelper.saveBitmap(thumbnail, name + ".jpg.thumb", folder, null);
        String saved = a.imageHelper.saveBitmap(bitmap, name + ".jpg", folder, null);
        timings.addSplit("ImageSaved");
        timings.dumpToLog();
        if (saved == null) {
            // No page without its image: the callback reports the failure.
            return new DocumentBitmapHolder(null, bitmap, pageNumber);
        }
        orgMat.set(finalMat);
        imageMat.set(document.getName());
        return new DocumentBitmapHolder(document, bitmap, pageNumber);
    }
}
