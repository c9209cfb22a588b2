// Stands for the machine-named lambda ScanActivity hands to its scan-adjustments task (kind 1):
// it starts processing the imported images as the pages of one document.
package androidx.window.layout;

import com.galdetro.documentscanner.ScanActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.filter.FilterTask;
import app.provider.DocumentScanner;
import app.selection.SelectionState;

/**
 * Kind 1: apply(filter) processes ScanActivity's imported images with the chosen adjustments
 * (none when filter is null). The pages go to the document named by DOC_ID_TO_ADD_PAGE, else to
 * a new document with a dated default name in the category that CAT_ID_TO_ADD_DOC names.
 */
public class D_2 implements FilterTask.Action {
    public final Object owner;
    public final int kind;

    public D_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void apply(SelectionState filter) {
        ScanActivity activity = (ScanActivity) owner;
        // No adjustments: the first list entry and neutral slider values.
        SelectionState selection = filter != null ? filter : new SelectionState();
        MultiModeHandler store = activity.documentStore;
        Document2 document = null;
        if (activity.docIdToAddPage > 0) {
            document = store.getDocumentById(activity.docIdToAddPage);
        }
        if (document == null) {
            app.core.Category category = store.getCategoryById(activity.getIntent().getIntExtra("CAT_ID_TO_ADD_DOC", 0));
            long id = store.insertDocument(activity.progressHelper.getDefaultTitle(), category == null ? null : category.name);
            document = store.getDocumentById((int) id);
            // The new document counts the pages that the batch saves; none yet.
            document.count = 0;
        }
        activity.processImage(new AtomicInteger(0), new DocumentScanner(activity), document,
                document.id, selection);
    }
}
