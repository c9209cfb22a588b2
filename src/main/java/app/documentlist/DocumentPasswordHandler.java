/*
 * Checks the password typed into a document's unlock dialog and opens the document once it can be
 * read. With document encryption turned on in preferences, the document's files are first
 * decrypted in the background, and a second handler for the same document opens it from accept
 * when that finishes; otherwise it opens at once. decryptFiles is shared with
 * DocumentActionHandler's lock removal.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import callback.AdCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import app.compat.CompatDelegate;

import app.core.Document2;

import filetasks.FilesTask;

import java.io.File;
import java.util.ArrayList;

import app.mainthread.SchedulerHolder;

import paging.ContextHolder;

import app.pdf.ShareDialogCallback;

import rxinternal.RxFunction;

import rxutil.DefaultConsumers;

import schedulers.RxSchedulers;

import single.CallableSingle;

import subscribers.ConsumerObserver;

import app.util.RxSingle;

public final class DocumentPasswordHandler implements ShareDialogCallback, AdCallback {
    public final DocumentsListFragment fragment;
    public final Document2 document;

    public DocumentPasswordHandler(DocumentsListFragment documentsListFragment, Document2 scannedDocument) {
        this.fragment = documentsListFragment;
        this.document = scannedDocument;
    }

    /**
     * Decrypts a locked document's files with the password in the background (FilesTask kind 4);
     * onSuccess gets the result on the main thread, a failure goes to the default error consumer.
     */
    public static void decryptFiles(DocumentsListFragment fragment, ArrayList files, String password, Object onSuccess) {
        CompatDelegate compatDelegate = new CompatDelegate(29);
        FilesTask filesTask = new FilesTask(files, compatDelegate, password, 4);
        RxSingle single = new CallableSingle(filesTask).subscribeOn((RxFunction) RxSchedulers.background).observeOn(SchedulerHolder.getScheduler());
        ConsumerObserver observer = new ConsumerObserver(onSuccess, DefaultConsumers.ERROR_MISSING);
        single.subscribe(observer);
        fragment.disposables.add(observer);
    }

    /**
     * Runs as the decryptFiles success callback and opens the document; obj must be a Boolean or
     * the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        this.fragment.openDocument(this.document);
    }

    @Override
    public final void onShareChoice(boolean z, View view, DialogInterface dialogInterface) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.getClass();
        // A false choice only dismisses the dialog.
        if (z) {
            TextView editText = (TextView) view.findViewById(R.id.edittext);
            ContextHolder contextHolder = documentsListFragment.prefsHelper;
            String savedPassword = contextHolder.getStringPref("doc_password_key", "");
            // The typed text must match the saved password exactly; on a mismatch the error is
            // shown and the method returns without dismissing the dialog.
            if (!editText.getText().toString().contentEquals(savedPassword)) {
                ((TextInputLayout) view.findViewById(R.id.textinputlayout)).setError(documentsListFragment.A().getString(R.string.incorrect_password));
                return;
            }
            boolean encryptDocs = contextHolder.getBooleanPref("ENCRYPT_DOCS_KEY");
            Document2 scannedDocument = this.document;
            if (encryptDocs) {
                ContextHolder contextHolder2 = documentsListFragment.prefsHelper;
                String filePath = scannedDocument.getFilePath(documentsListFragment.hostActivity);
                contextHolder2.getClass();
                File file = new File(filePath);
                ArrayList arrayList = ContextHolder.listFiles(file);
                // Decryption and the progress text happen only when the folder lists at least one
                // file.
                if (arrayList != null && arrayList.size() > 0) {
                    documentsListFragment.prefsHelper.showProgress(documentsListFragment.A().getString(R.string.unlocking));
                    DocumentPasswordHandler onSuccess = new DocumentPasswordHandler(documentsListFragment, scannedDocument);
                    decryptFiles(documentsListFragment, arrayList, savedPassword, onSuccess);
                }
            } else {
                documentsListFragment.openDocument(scannedDocument);
            }
        }
        dialogInterface.dismiss();
    }
}
