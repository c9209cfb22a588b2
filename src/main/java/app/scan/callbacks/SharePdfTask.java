/*
 * Runnable whose mode picks the step it performs for the PDF share screen. Modes 0, 2 and 3, and
 * any other value, update the toast and progress display. Mode 1 builds the PDF from the
 * activity's pages, name and path, and posts a mode 4 task to the UI thread if the build throws.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.SharePDFActivity;

public final class SharePdfTask implements Runnable {
    public final SharePDFActivity activity;
    public final int mode;

    public SharePdfTask(SharePDFActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Modes 0 and 2 both show the toast and hide progress, in opposite order; mode 3 only
        // shows the toast and leaves the progress shown.
        switch (mode) {
            case 0:
                activity.prefs.showToast(activity.getResources().getString(R.string.doc_generation_completed));
                activity.prefs.hideProgress();
                break;
            case 1:

                activity.getClass();

                try {
                    com.google.android.gms.internal.auth.l_2 scanner =
                            new com.google.android.gms.internal.auth.l_2(activity, 17);
                    // Reads the value stored under PDF_COMPRESSION_KEY, with -1 passed beside the
                    // key, and hands it to g as the third argument.
                    int shareType = activity.prefs.getInt(
                            -1,
                            "PDF_COMPRESSION_KEY");

                    com.google.android.gms.internal.auth.l_2 i = scanner;
                    i.g(
                            activity.scanPages,
                            activity.documentName,
                            shareType,
                            activity.pdfPath,
                            new SharePdfListener(activity));

                } catch (Throwable t) {
                    // Catching Throwable means errors from the build, and not only exceptions,
                    // still end with the progress being hidden.
                    t.printStackTrace();
                    // Mode 4 runs on the UI thread to close the progress display. It shows no
                    // completion toast after a failure.
                    activity.runOnUiThread(new SharePdfTask(activity, 4));
                }

                break;
            case 2:
                activity.prefs.hideProgress();
                activity.prefs.showToast(activity.getResources().getString(R.string.doc_generation_completed));

                break;
            case 3:
                activity.prefs.showToast(activity.getResources().getString(R.string.doc_generation_completed));
                break;
            default:
                activity.prefs.hideProgress();
                break;
        }
    }

}
