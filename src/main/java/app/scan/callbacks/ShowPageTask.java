/*
 * Task that schedules a document page again at the next index on the controller's scheduler.
 * execute casts owner to DocumentController and target to DocumentPage, so only objects from the
 * first constructor pass those casts.
 */
package app.scan.callbacks;

import app.pdf.MenuPopupWindow;
import com.galdetro.documentscanner.CameraActivity;

import controller.DocumentController;
import events.DocumentPage;
import sync.GuardedTask;

public final class ShowPageTask implements GuardedTask {
    public final int index;
    public final Object owner;
    public final Object target;

    public ShowPageTask(DocumentController pageRef, DocumentPage page, int index) {
        this.owner = pageRef;
        this.target = page;
        this.index = index;
    }

    /**
     * The owner here is a CameraActivity, which the DocumentController cast in execute does not
     * accept.
     */
    public ShowPageTask(CameraActivity cameraActivity, int index, MenuPopupWindow page) {
        this.owner = cameraActivity;
        this.index = index;
        this.target = page;
    }

    // Schedules the target page again with the next index.
    @Override
    public Object execute() {
        ((DocumentController) owner).scheduler.schedule((DocumentPage) target, index + 1, false);
        // The task has no result to return.
        return null;
    }
}
