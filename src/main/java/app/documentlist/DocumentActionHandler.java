/*
 * Handles the per-document menu for one row of the documents list: lock or unlock, delete and
 * rename. Each action goes to one of the fragment's dialogs, and where a result must come back, a
 * fresh handler for the same fragment, document and position is handed along. For renaming, that
 * handler's onStringResult receives the entered name. The stored position is the adapter index
 * redrawn once the name or lock state changes, so it must still point at this document's row when
 * those callbacks run.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import android.view.MenuItem;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import app.core.Document2;

import app.dispatch.ActionDispatcher;

import handlers.MenuItemClickHandler;

import java.io.File;
import java.util.ArrayList;

import callback.AdCallback;

import listeners.ItemClickListener;

import paging.ContextHolder;

import app.pdf.MenuItemCallback;
import app.pdf.StringCallback;

import app.ads.bridge.MultiModeHandler;

import activities.CompatActivity;

public final class DocumentActionHandler implements StringCallback, MenuItemCallback {
    public final DocumentsListFragment fragment;
    public final Document2 document;
    /**
     * Adapter index of this document's row; used for notifyItemChanged and copied into every new
     * handler created here.
     */
    public final int position;

    public DocumentActionHandler(DocumentsListFragment documentsListFragment, Document2 scannedDocument, int i) {
        this.fragment = documentsListFragment;
        this.document = scannedDocument;
        this.position = i;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        DocumentsListFragment documentsListFragment = this.fragment;
        // getClass() only forces a NullPointerException here if fragment is null, before any
        // dialog opens.
        documentsListFragment.getClass();
        int itemId = menuItem.getItemId();
        Document2 scannedDocument = this.document;
        int i = this.position;
        if (itemId == R.id.doc_lock) {
            // A locked document gets a dialog on the password layout with four strings: unlock
            // title, unlock message, remove-lock text and cancel, in that order. ActionDispatcher
            // kind 29 receives a new handler for this same row.
            if (scannedDocument.locked) {
                ContextHolder contextHolder = documentsListFragment.prefsHelper;
                DocumentActionHandler documentActionHandler = new DocumentActionHandler(documentsListFragment, scannedDocument, i);
                CompatActivity compatActivity = (CompatActivity) contextHolder.host;
                contextHolder.showOptionsDialog(new String[]{compatActivity.getResources().getString(R.string.document_unlock), compatActivity.getResources().getString(R.string.document_unlock_message), compatActivity.getResources().getString(R.string.remove_lock), compatActivity.getResources().getString(R.string.cancel)}, R.layout.dialog_password, null, true, new ActionDispatcher(29, contextHolder, documentActionHandler), new MenuItemClickHandler(27));
            } else {
                // Marking the document selected before showPasswordDialog puts it on the same call
                // the multi-select lock action makes.
                scannedDocument.selected = true;
                documentsListFragment.showPasswordDialog();
            }
        } else if (menuItem.getItemId() == R.id.doc_delete) {
            // Deleting one document reuses the multi-select delete dialog with a one-element list,
            // the document also flagged selected.
            ArrayList arrayList = new ArrayList();
            scannedDocument.selected = true;
            arrayList.add(scannedDocument);
            documentsListFragment.showItemOptionsDialog(arrayList);
        } else if (menuItem.getItemId() == R.id.doc_rename) {
            MultiModeHandler documentsRepository = documentsListFragment.docsRepository;
            // The input dialog starts with the current name; ItemClickListener kind 27 wraps a new
            // handler whose onStringResult receives the entered text.
            String name = scannedDocument.getName();
            DocumentActionHandler documentActionHandler2 = new DocumentActionHandler(documentsListFragment, scannedDocument, i);
            ItemClickListener itemClickListener = new ItemClickListener(documentActionHandler2, 27);
            ((ContextHolder) documentsRepository.dialogHelper).showInputDialog(name, true, itemClickListener);
        }
    }

    @Override
    public final void onStringResult(String str) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.getClass();
        // The name is already stored with its folder (listeners.ItemClickListener kind 27); here
        // the in-memory name changes, then the row at `position` is redrawn.
        this.document.name = str;
        documentsListFragment.docsAdapter.notifyItemChanged(this.position);
    }

    /**
     * A false argument does nothing. The repository is updated by name before the in-memory flag,
     * so both agree when the row is redrawn. Files that the lock encrypted are decrypted in the
     * background with the saved password, as opening a locked document does, and the row is
     * redrawn again when they are readable.
     */
    public final void removeLock(boolean z) {
        if (z) {
            DocumentsListFragment documentsListFragment = this.fragment;
            documentsListFragment.docsRepository.updateDocumentLocked(this.document.getName(), false);
            Document2 scannedDocument = this.document;
            scannedDocument.locked = false;
            documentsListFragment.docsAdapter.notifyItemChanged(this.position);
            // The files are listed from the document's folder path; a null or empty listing leaves
            // only the flag change and the first redraw.
            ArrayList files = ContextHolder.listFiles(new File(scannedDocument.getFilePath(documentsListFragment.hostActivity)));
            if (files != null && files.size() > 0) {
                // The decrypt result itself is ignored; whatever it is, the row at position is
                // redrawn once decryption reports back.
                AdCallback redraw = result -> documentsListFragment.docsAdapter.notifyItemChanged(this.position);
                DocumentPasswordHandler.decryptFiles(documentsListFragment, files,
                        documentsListFragment.prefsHelper.getStringPref("doc_password_key", ""), redraw);
            }
        }
    }
}
