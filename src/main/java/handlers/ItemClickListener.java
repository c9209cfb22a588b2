package handlers;

import android.util.Log;

/**
 * Small shared callback; {@code kind} selects what it serves. Kind 11: the error listener of the
 * PDF preview that a share screen's load task (the target) starts; a file that can't be shown is
 * logged and the preview stays empty.
 */
public final class ItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The PDF could not be loaded. */
    public void onError(Throwable error) {
        switch (kind) {
            case 11:
            default:
                Log.e("SharePDFActivity", "Cannot load the PDF preview", error);
                break;
        }
    }
}
