/*
 * Merges the list's selected documents into the first selected one, taking the selection, context
 * and repository from the fragment. The other documents are handled in selection order. For each
 * one, its pages are copied across first, and only then are its page rows, its row and its folder
 * removed, so the source files still exist while they are copied. The first document's page count,
 * modified date and selection flag are updated and saved once at the end.
 */
package tasks;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.core.Page;
import app.core.ResourceHolder;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

/**
 * Background work of the documents screen. Kind 3 merges the selected documents into the first
 * one: the other documents' pages (image and thumbnail files, and page rows) are appended after
 * its last page, then the other documents are deleted. Returns true when it merged.
 */
public final class FragmentTask implements Callable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws IOException {
        DocumentsListFragment fragment = (DocumentsListFragment) target;
        ArrayList selected = fragment.docsAdapter.getSelectedItems();
        // With no second document there is nothing to merge, so nothing is written and false is
        // returned.
        if (selected.size() < 2) return false;
        Context context = fragment.hostActivity;
        MultiModeHandler repository = fragment.docsRepository;
        ResourceHolder pageDao = ((AppDatabase) repository.database).pageDao();
        Document2 merged = (Document2) selected.get(0);
        File mergedFolder = new File(merged.getFilePath(context));
        // The folder must exist before the copies open output files in it.
        mergedFolder.mkdirs();
        // New pages continue after the first document's last position. With a last position of 4
        // and three pages to add, they get positions 5, 6 and 7 and the files 5-Scan.jpg,
        // 6-Scan.jpg and 7-Scan.jpg.
        int position = repository.getLastPagePosition(merged.id);
        int added = 0;
        for (int i = 1; i < selected.size(); i++) {
            Document2 other = (Document2) selected.get(i);
            ArrayList pages = repository.getPagesByDocument(other.id);
            if (pages != null) {
                for (Object item : pages) {
                    Page page = (Page) item;
                    position++;
                    String imageName = position + "-Scan";
                    copy(new File(page.getImagePath(context)), new File(mergedFolder, imageName + ".jpg"));
                    copy(new File(page.getThumbnailPath(context)), new File(mergedFolder, imageName + ".jpg.thumb"));
                    Page copy = new Page(page.getText(), position, merged.id, imageName, page.thumbName);
                    pageDao.insertPage(copy);
                    added++;
                }
            }
            repository.deletePagesByDocument(other.id);
            repository.deleteDocument(other);
            deleteFolder(new File(other.getFilePath(context)));
        }
        // Only inserted pages are counted, so a document with no page list adds nothing.
        merged.count += added;
        merged.lastModified = new Date();
        merged.selected = false;
        repository.saveDocument(merged);
        return true;
    }

    private static void copy(File from, File to) throws IOException {
        // A missing source file is skipped, but the caller still inserts the page row.
        if (!from.exists()) return;
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    private static void deleteFolder(File folder) {
        // listFiles gives null when the path is not a readable folder. Only direct entries are
        // deleted, so the last delete fails if a non-empty subfolder remains.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
        folder.delete();
    }
}
