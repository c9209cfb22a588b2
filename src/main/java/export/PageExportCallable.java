package export;

import java.util.List;
import java.util.concurrent.Callable;

import android.content.Context;

import app.ads.bridge.MultiModeHandler;
import app.core.Page;

/**
 * Background work on the selected pages of a document screen. Kind 3 writes each page as a JPEG
 * into the export folder, named after the given name and the page (MultiModeHandler.exportPageImage);
 * the result is true when every page was written.
 */
public final class PageExportCallable implements Callable {
    public final Context context;
    public final List pages;
    public final String name;
    public final int kind;

    public PageExportCallable(Context context, List pages, String name, int kind) {
        this.context = context;
        this.pages = pages;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object call() {
        MultiModeHandler storage = new MultiModeHandler(context);
        boolean allWritten = true;
        for (Object item : pages) {
            if (storage.exportPageImage((Page) item, name) == null) {
                allWritten = false;
            }
        }
        if (!allWritten) {
            throw new IllegalStateException("Some pages could not be exported");
        }
        return Boolean.TRUE;
    }
}
