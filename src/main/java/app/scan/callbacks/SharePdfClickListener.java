/*
 * Click handler for the share screen, whose mode selects one of three actions. It can show the
 * coordinator with a SharePdfListener, or process the named document through the repository's
 * ContextHolder. It can also close the screen, returning the current document name.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.view.View;

import com.galdetro.documentscanner.SharePDFActivity;

import app.ads.bridge.MultiModeHandler;
import app.paging.ContextHolder;

public final class SharePdfClickListener implements View.OnClickListener {
    public final int mode;
    public final SharePDFActivity activity;

    public SharePdfClickListener(SharePDFActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.coordinator.show(
                        activity,
                        new SharePdfListener(activity));

                break;
            case 1:
                MultiModeHandler repo = activity.documentRepository;

                String documentName = activity.documentName;
                SharePdfListener listener =
                        new SharePdfListener(activity);

                repo.getClass();

                // The listener is wrapped in an ItemClickListener with 27 and passed as the
                // callback to processDocument, with true as the second argument.
                app.list.ItemClickListener comparator =
                        new app.list.ItemClickListener(listener, 27);

                ((ContextHolder) repo.tertiary).processDocument(
                        documentName,
                        true,
                        comparator);
                break;
            default:
                activity.getClass();

                Intent data = new Intent();
                data.putExtra("DOC_NAME_IF_CHANGED", activity.documentName);
                // Any mode other than 0 or 1 returns result code 1100 with DOC_NAME_IF_CHANGED
                // set, so the caller receives the name the screen currently holds.
                activity.setResult(1100, data);
                activity.finish();
                break;
        }
    }
}
