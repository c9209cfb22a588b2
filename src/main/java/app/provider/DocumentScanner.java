/*
 * Saves scanned page images and, as an object factory, builds LoadJob instances; which of these
 * works depends on what storage holds. The Context constructor puts a ContextHolder there, and
 * saveScan uses it to build paths and write bitmaps. create instead needs storage to be an
 * ExecutorCall, whose four executors, two listeners and job pool it hands to a new LoadJob.
 */
package app.provider;

import app.paging.ContextHolder;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdetro.documentscanner.databases.AppDatabase;

import wiring.ExecutorCall;

import engine.LoadJob;
import engine.JobListener;
import engine.ResourceListener;

import executors.TaskExecutor;
import pooling.JobPool;
import pools.ObjectFactory;
import text.Strings;

public final class DocumentScanner implements ObjectFactory {
    /**
     * Typed as Object and cast at each use, so a mismatched type shows up as ClassCastException at
     * the first call that casts it.
     */
    public final Object storage;

    public DocumentScanner(final Object contextHolder) {
        this.storage = contextHolder;
    }

    /**
     * Writes a thumbnail and the full-size scan under Images/Documents/ plus suffix, both named
     * from pageNumber and -Scan, with .jpg.thumb and .jpg endings. The thumbnail is written first,
     * and the return value is what saveBitmap gives for the full-size image.
     */
    public String saveScan(final Bitmap scan, final String suffix, final int pageNumber) {
        final String key = Strings.concat("Images/Documents/", suffix);
        final String fullsizeImagePath = ((ContextHolder) this.storage).createPath(pageNumber + "-Scan", ".jpg", key);
        final String thumbnailImagePath = ((ContextHolder) this.storage).createPath(pageNumber + "-Scan", ".jpg.thumb", key);

        // Thumbnail's longer side is scaled to 420 px
        final double v = 420.0 / Math.max(scan.getWidth(), scan.getHeight());
        // Width and height share the scale factor, so the aspect ratio is kept and the int cast
        // truncates: 840x1680 gives 0.25 and a 210x420 thumbnail. Images whose longer side is
        // under 420 are enlarged, so 210x200 becomes 420x400.
        final Bitmap thumbnail = Bitmap.createScaledBitmap(scan, (int) (scan.getWidth() * v), (int) (scan.getHeight() * v), true);

        ((ContextHolder) this.storage).saveBitmap(thumbnail, thumbnailImagePath, key, null);

        return ((ContextHolder) this.storage).saveBitmap(scan, fullsizeImagePath, key, null);
    }

    /**
     * Leaves storage as a ContextHolder, so instances from this constructor suit saveScan but not
     * create.
     */
    public DocumentScanner(final Context context) {
        new ContextHolder(context);
        AppDatabase.getDatabase(context);
        this.storage = new ContextHolder(context);
    }

    @Override
    public Object create() {
        final ExecutorCall call = (ExecutorCall) this.storage;
        final JobListener fileUtils_Factory = (JobListener) call.jobListener;
        return new LoadJob((TaskExecutor) call.firstExecutor, (TaskExecutor) call.secondExecutor, (TaskExecutor) call.thirdExecutor, (TaskExecutor) call.fourthExecutor, fileUtils_Factory, (ResourceListener) call.resourceListener, (JobPool) call.jobPool);
    }
}
