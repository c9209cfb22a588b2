/*
 * One callback serves three unrelated hosts through four untyped slots that each method casts for
 * itself. onSuccess expects a DriveBackupManager host, String value and data, and an IdCallback
 * extra. onShareChoice expects a DocumentPagesShowActivity host, a page List value, a PagesAdapter
 * as data and an ActionMode extra. onError expects an AfterCropActivity host, a String value, a
 * DocumentBitmapHolder as data and an AtomicReference extra. An instance built with slots meant
 * for another method fails with a ClassCastException.
 */
package app.scan.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;

import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.core.DocumentDao;
import app.core.Page;
import app.core.ResourceHolder;
import app.documents.ui.PagesAdapter;
import app.paging.ContextHolder;
import app.pdf.SwitchedTask;
import app.sync.EventRouter;
import app.util.DateConverter;
import cloud.zenvevia.CreateOrRenameTask;
import cloud.zenvevia.DriveBackupManager;
import cloud.zenvevia.DriveClient;
import cloud.zenvevia.IdCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DialogResultCallback implements app.pdf.ErrorCallback, app.pdf.ShareDialogCallback, app.tasks.SuccessListener {
    public final Object host;
    public final Object value;
    public final Object data;
    public final Object extra;

    public DialogResultCallback(Object host, Serializable value, Object data, Object extra) {
        this.host = host;
        this.value = value;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onSuccess(Object result) {
        String title = (String) result;
        DriveBackupManager manager = (DriveBackupManager) this.host;
        manager.getClass();
        IdCallback callback = (IdCallback) this.extra;
        // An empty result starts a CreateOrRenameTask on the drive client's executor, using data
        // and value. Its success goes to SwitchedTask 15 and its failure to EventRouter 13, both
        // with the same callback.
        if (title.isEmpty()) {
            DriveClient client = manager.driveClient;
            client.getClass();
            tasks.ResultCallback source = new tasks.ResultCallback();
            CreateOrRenameTask task = new CreateOrRenameTask(client, (String) this.data, (String) this.value, source, 0);
            client.executor.execute(task);
            SwitchedTask successHandler = new SwitchedTask(15, manager, callback);
            tasks.SignInTask pending = source.task;
            pending.addSuccessListener(tasks.CallbackExecutors.DEFAULT, successHandler::c);
            pending.addFailureListener(new EventRouter(callback, 13));
        } else {
            DriveClient client = manager.driveClient;
            client.getClass();
            // A non-empty result goes straight to the callback and is dropped when the callback is
            // null.
            if (callback != null) {
                callback.onIdResult(title);
            }
        }
    }

    @Override
    public void onShareChoice(boolean confirmed, View view, DialogInterface dialog) {
        int flag = DocumentPagesShowActivity.DEFAULT_FLAG;
        DocumentPagesShowActivity activity = (DocumentPagesShowActivity) this.host;
        activity.getClass();
        // When declined, the dialog is only dismissed.
        if (confirmed) {
            ArrayList removed = new ArrayList<>();
            List pages = (List) this.value;
            for (Page page : (List<Page>) pages) {
                // Only pages whose image and thumbnail files were both deleted are removed
                if ((int) page.documentId > 0 && ContextHolder.deleteFile(page.getImagePath(activity)) && ContextHolder.deleteFile(page.getThumbnailPath(activity))) {
                    removed.add(page);
                    screens.ScreenFragment fragment = activity.galleryFragment;
                    if (fragment != null && fragment.isAttached()) {
                        DocumentPagesGalleryFragment gallery = activity.galleryFragment;
                        gallery.pagesAdapter.items.remove(page);
                        gallery.pagesAdapter.refresh();
                        gallery.pagesAdapter.items.size();
                        // Once the gallery's adapter is empty, its host leaves the screen.
                        if (gallery.pagesAdapter.items.size() <= 0) {
                            ((android.app.Activity) gallery.requireHost()).onBackPressed();
                        }
                    }
                    continue;
                }
                activity.helper.showMessage(activity.getResources().getString(R.string.sorry_unable_to_remove_this_part_of_the_doc));
            }
            pages.removeAll(removed);
            PagesAdapter adapter = (PagesAdapter) this.data;
            // The row as stored now: a rename or move since the screen opened is kept.
            Document2 document = adapter.storage.getDocumentById(activity.document.id);
            adapter.getClass();
            // The count drops by the number actually removed, for example 5 pages with 2 removed
            // gives 3. The timestamp is refreshed and the row is saved before the per-page
            // updates.
            document.count -= removed.size();
            adapter.preferences.getClass();
            document.lastModified = ContextHolder.currentDate();
            MultiModeHandler storage = adapter.storage;
            storage.saveDocument(document);
            ArrayList items = adapter.items;
            items.removeAll(removed);
            Iterator iterator = removed.iterator();
            ContextHolder helper;
            AppDatabase database;
            // helper and database are reassigned before the exit check, so they are set after the
            // loop even when nothing was removed.
            while (true) {
                boolean hasNext = iterator.hasNext();
                helper = (ContextHolder) storage.tertiary;
                database = (AppDatabase) storage.dataHolder;
                if (!hasNext) {
                    break;
                }
                Page page = (Page) iterator.next();
                ResourceHolder pageDao = database.pageDao();
                long pageId = page.id;
                helper.getClass();
                Date date = ContextHolder.currentDate();
                L0.o_2 store = (L0.o_2) pageDao.store;
                store.b();
                L0.w_2 shared = (L0.w_2) pageDao.payload;
                R0.j statement = shared.a();
                Long timestamp = DateConverter.toTimestamp(date);
                // A date that converts to no timestamp binds a null first parameter. The page id
                // is always the second parameter.
                if (timestamp == null) {
                    statement.w(1);
                } else {
                    statement.N(1, timestamp);
                }
                statement.N(2, pageId);
                try {
                    store.c();
                    try {
                        statement.b();
                        store.n();
                    } finally {
                        store.j();
                    }
                } finally {
                    shared.y(statement);
                }
            }
            // When no pages remain, the pages and the document's category are deleted only if
            // updateLastUploaded changed a row. The document's file is deleted either way.
            if (document.count < 1) {
                DocumentDao documentDao = database.documentDao();
                int documentId = document.id;
                helper.getClass();
                if (documentDao.updateLastUploaded(documentId, ContextHolder.currentDate()) > 0) {
                    storage.deletePagesByDocument(document.id);
                    database.categoryDao().deleteById(storage.getCategoryById(document.categoryId).id);
                }
                ContextHolder.deleteFile(document.getFilePath(adapter.context));
            }
            adapter.notifyDataSetChanged();
            // A delete from the gallery's one-page adapter reloads the pages list too.
            DocumentPagesListFragment listFragment = activity.listFragment;
            if (listFragment != null && listFragment.pagesAdapter != null && listFragment.pagesAdapter != adapter) {
                listFragment.refreshPages();
            }
            removed.clear();
            // Ending the action mode closes the selection UI that started the delete.
            ActionMode mode = (ActionMode) this.extra;
            if (mode != null) {
                mode.finish();
            }
            // An empty adapter leaves the screen after the action mode has finished.
            if (items.size() < 1) {
                activity.onBackPressed();
            }
        }
        // The dialog is dismissed whether or not the user confirmed.
        dialog.dismiss();
    }

    @Override
    public void onError(String text) {
        int i = AfterCropActivity.defaultFlag;
        AfterCropActivity afterCropActivity = (AfterCropActivity) this.host;
        afterCropActivity.getClass();
        Page page;
        // A null text is stored as an empty string.
        if (text == null) {
            text = "";
        }
        MultiModeHandler repository = afterCropActivity.documentRepo;
        page = new Page((String) this.value, ((DocumentBitmapHolder) this.data).rotation, ((DocumentBitmapHolder) this.data).document.id, (String) this.value, text);
        // A positive row id from the insert counts as success. Only then is the preference flag
        // set and DocumentPagesShowActivity opened with the image folder plus the referenced name
        // and the title.
        if (((AppDatabase) repository.dataHolder).pageDao().insertPage(page) > 0L) {
            AtomicReference atomicReference = (AtomicReference) this.extra;
            String str = (String) atomicReference.get();
            helpers.ContextHolder imageHelper = afterCropActivity.imageHelper;
            imageHelper.ensurePreferences();
            SharedPreferences.Editor editor = ((SharedPreferences) imageHelper.preferences).edit();
            editor.putBoolean("AT_LEAST_ONE_DOC_CREATED", true);
            editor.apply();
            Intent intent = new Intent(afterCropActivity, DocumentPagesShowActivity.class);
            intent.putExtra("TEMP_FINAL_IMAGE_DIR_NAME", afterCropActivity.imageHelper.getImageDirectory() + str);
            intent.putExtra("FOLDER_FILENAME_FULL", afterCropActivity.docTitle);
            intent.setFlags(268468224);
            afterCropActivity.startActivity(intent);
            return;
        }
        // A failed insert shows a retry message and opens nothing.
        afterCropActivity.imageHelper.showMessage(R.string.error_please_try_again);
    }
}
