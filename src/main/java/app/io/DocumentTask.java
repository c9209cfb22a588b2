/*
 * Performs one job per instance, chosen by kind, and casts target and payload to the types that
 * job needs. Kind 0 hands a list to an EntryWriter under a key. Kind 1 writes text content to a
 * private file, and kind 2 runs bitmap processing on a crop activity. Kind 3 encrypts and locks
 * the selected documents, kind 4 parses a message from a private file, and any other kind writes a
 * message's bytes to one. Each file job holds the store object's lock for the whole read or write,
 * so jobs sharing that store do not overlap.
 */
package app.io;

import app.paging.ContextHolder;

import T.D_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.protobuf.E_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.a_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.i_2;
import com.google.protobuf.n0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.exec.ExecutorCall;

import app.sync.ProtoFileStore;

import app.util.Logger2;

import app.compat.CompatDelegate;

import app.core.Document2;

import configstorage.EncryptedFileTarget;
import configstorage.FileContent2;
import configstorage.FileStore;

/**
 * Runs one of several file and document jobs, chosen by {@code kind}.
 */
public final class DocumentTask implements Callable {
    /**
     * Selects the branch in call(); every value other than 0 to 4 takes the default write path.
     */
    public final int kind;

    /**
     * The required types of target and payload depend on kind; a mismatch fails with
     * ClassCastException only when call() runs.
     */
    public final Object target;
    public final Object payload;

    public DocumentTask(int k, Object t, Object p) {
        kind = k;
        target = t;
        payload = p;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 0:
                // The ExecutorCall supplies both the writer, as its handler, and the key under
                // which payload is written.
                ExecutorCall executorCall = (ExecutorCall) target;
                ((EntryWriter) executorCall.handler).writeList((String) executorCall.key, (List) payload);
                return null;
            case 1:
                return writeFile();
            case 2:
                Bitmap bitmap = (Bitmap) payload;
                int flag = AfterCropActivity.defaultFlag;
                AfterCropActivity afterCropActivity = (AfterCropActivity) target;
                afterCropActivity.getClass();
                try {
                    // Any Throwable, checked ones included, is rethrown as RuntimeException,
                    // because call() declares only IOException.
                    return afterCropActivity.processBitmap(bitmap);
                } catch (Throwable th) {
                    throw new RuntimeException(th);
                }
            case 3:
                String password = (String) payload;
                DocumentsListFragment documentsListFragment = (DocumentsListFragment) target;
                // Stays false for an empty adapter, otherwise true only if every selected document
                // ended up encrypted.
                boolean lock = false;
                // Unselected documents are left untouched. With a non-empty adapter but no
                // selected documents, allLocked stays true, so the task returns true.
                if (documentsListFragment.docsAdapter.getCount() > 0) {
                    boolean allLocked = true;
                    for (Document2 document :
                            (ArrayList<Document2>) documentsListFragment.docsAdapter.getItems()) {
                        // Only the documents chosen for locking (marked selected) are locked.
                        if (!document.selected) continue;
                        boolean encrypted = true;
                        // When this preference is off, files stay unchanged, yet the document
                        // still counts as encrypted and is locked.
                        if (documentsListFragment.prefsHelper.getBoolean("ENCRYPT_DOCS_KEY")) {
                            ArrayList<File> files = ContextHolder.listFiles(document.getFolder(documentsListFragment.hostActivity));
                            if (files.size() > 0) {
                                for (File file :
                                        files) {
                                    // The file is overwritten in place with ciphertext and gets
                                    // two companion files. For example, scan.jpg gains
                                    // scan.jpg.salt and scan.jpg.iv.
                                    String encryptPath = file.getAbsolutePath(), absolutePath = file.getAbsolutePath();
                                    byte[] fileBytes;
                                    try {
                                        fileBytes = ContextHolder.readBytes(encryptPath);
                                        // Called once per file with the same password; the
                                        // returned map is read by the keys encrypted, salt and iv,
                                        // so each file gets its own salt and iv files.
                                        HashMap encryptionResult = CompatDelegate.encryptAes(password, fileBytes);
                                        fileBytes = (byte[]) encryptionResult.get("encrypted");
                                        // Ciphertext replaces the plain bytes before the salt and
                                        // iv are written. An exception part way through leaves the
                                        // earlier writes in place and only clears encrypted.
                                        try (FileOutputStream fileOutputStream = new FileOutputStream(absolutePath)) {
                                            fileOutputStream.write(fileBytes);
                                        }
                                        encryptPath = absolutePath + ".salt";
                                        fileBytes = (byte[]) encryptionResult.get("salt");
                                        try (FileOutputStream fileOutputStream = new FileOutputStream(encryptPath)) {
                                            fileOutputStream.write(fileBytes);
                                        }
                                        encryptPath = absolutePath + ".iv";
                                        fileBytes = (byte[]) encryptionResult.get("iv");
                                        try (FileOutputStream fileOutputStream = new FileOutputStream(encryptPath)) {
                                            fileOutputStream.write(fileBytes);
                                        }
                                    } catch (Exception e) {
                                        // A failure on one file is reported, and its remaining
                                        // files are still processed.
                                        encrypted = false;
                                    }
                                }
                            }
                        }
                        // A document with a failed file is locked all the same, so that unlocking
                        // decrypts the files that were encrypted (it passes over the others).
                        if (!encrypted) {
                            allLocked = false;
                        }
                        // The locked state is saved through the repository by document name and
                        // then mirrored on the in-memory object. Clearing selected removes the
                        // document from the selection.
                        documentsListFragment.docsRepository.updateDocumentLocked(document.getName(), true);
                        document.locked = true;
                        document.selected = false;
                    }
                    lock = allLocked;
                }
                // Autoboxed to Boolean. For example, two selected documents where one file of the
                // second fails to encrypt return false, though both end up locked.
                return lock;
            case 4:
                return readProto();
            default:
                // Writes the bytes from data.j() over the private file while holding the store's
                // lock, the same lock readProto takes, and returns data itself.
                ProtoFileStore writeFile = (ProtoFileStore) target;
                a_2 data = (a_2) payload;
                synchronized (writeFile) {
                    try (FileOutputStream file = writeFile.context.openFileOutput(writeFile.fileName, Context.MODE_PRIVATE)) {
                        file.write(data.j());
                    }
                }
                return data;
        }
    }

    /**
     * Replaces the store's private file with content.toString() encoded as UTF-8 while holding the
     * store's monitor. WorkerTask.readFile takes the monitor of the FileStore it is given, so a
     * read and this write on the same store do not overlap.
     */
    private Object writeFile() throws IOException {
        EncryptedFileTarget target1 = (EncryptedFileTarget) target;
        FileContent2 object = (FileContent2) payload;
        FileStore fileStore = target1.fileStore;
        synchronized (fileStore) {
            FileOutputStream file = fileStore.context.openFileOutput(fileStore.fileName, Context.MODE_PRIVATE);
            try {
                file.write(object.content.toString().getBytes("UTF-8"));
            } finally {
                // The stream is closed even when write throws; the exception still propagates out
                // of call().
                file.close();
            }
        }
        return null;
    }

    /**
     * Parses the store's file with the parser cast from payload, then rejects the result with
     * InvalidProtocolBufferException when x_2.r returns false. A missing file or an
     * InvalidProtocolBufferException is logged and yields null instead of an exception; other
     * IOExceptions propagate.
     */
    private Object readProto() throws IOException {
        ProtoFileStore store = (ProtoFileStore) target;
        b0_2 source = (b0_2) payload;
        x_2 protoMessage;
        synchronized (store) {
            // Reading inside the store's lock keeps it from overlapping the default-kind write on
            // the same store.
            try (FileInputStream file = store.context.openFileInput(store.fileName)) {
                w_2 parser = (w_2) source;
                parser.getClass();
                D_2 input = file == null ? D_2.h(E_2.b, 0, E_2.b.length, false) : new i_2(file);
                protoMessage = parser.a(input, w_2.b);
                input.b(0);
                if (!x_2.r(protoMessage, true)) {
                    throw new InvalidProtocolBufferException(new n0_2().getMessage());
                }
            } catch (InvalidProtocolBufferException | FileNotFoundException invalidProtocolBufferException) {
                invalidProtocolBufferException.getMessage();
                Logger2.log();
                protoMessage = null;
            }
        }
        return protoMessage;
    }
}
