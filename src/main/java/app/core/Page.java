/*
 * Holds one page of a document and builds the file paths of its image and thumbnail. getImagePath
 * looks up the owning document through AppDatabase by documentId to get its folder name, so the
 * database read happens on the calling thread. getThumbnailPath reuses that result. Equality and
 * hashing use id, createdAt, the null-safe text and documentId truncated to int.
 */
package app.core;

import com.galdetro.documentscanner.databases.AppDatabase;

import android.content.Context;
import android.content.ContextWrapper;

import app.common.RemoteAdUtil;
import app.paging.ContextHolder;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class Page {
    public String filterName;
    public int id;
    public String imageName;
    public String path;
    public Date takenAt;
    public boolean selected;
    public boolean deleted = false;
    public String text;
    public long documentId;
    public int pageNumber;
    public String thumbName;
    public Date createdAt;
    public Date modifiedAt;

    public Page() {}

    public Page(String text, int pageNumber, long documentId, String imageName, String thumbName) {
        this.text = text;
        this.documentId = documentId;
        this.pageNumber = pageNumber;
        this.imageName = imageName;
        this.thumbName = thumbName;
        // The chained assignment gives createdAt and modifiedAt the same Date object, so changing
        // one through its setters changes the other.
        this.modifiedAt = this.createdAt = Calendar.getInstance().getTime();
    }

    public final String getText() {
        String text = this.text;
        return text == null ? "" : text;
    }

    public final String getThumbnailPath(Context context) {
        // Appends ".thumb" to the full image path, so it makes the same database lookup.
        return getImagePath(context) + ".thumb";
    }

    public final String getImagePath(Context context) {
        StringBuilder sb = new StringBuilder();
        // Walks the wrapper chain; the match found is not used.
        for (Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            if (baseContext instanceof i.k_2) {
                i.k_2 targetContext = (i.k_2) baseContext;
                break;
            }
        }
        sb.append(new File(context.getFilesDir(), "DocumentScanner").getAbsolutePath() + "/Images/Documents");
        sb.append("/");
        new ContextHolder(context);
        AppDatabase database = AppDatabase.getDatabase(context);
        // The document must exist with deleted = 0. Otherwise getDocumentById returns null and
        // getName throws NullPointerException. documentId is cast to int for the lookup.
        sb.append(database.documentDao().getDocumentById((int) this.documentId).getName());
        sb.append("/");
        return RemoteAdUtil.buildPath(sb, this.imageName, ".jpg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        // documentId is compared as an int, so two ids that differ only above the low 32 bits
        // count as equal. hashCode truncates the same way.
        return page.id == this.id && Objects.equals(page.createdAt, this.createdAt) && page.getText().equals(getText()) && (int) page.documentId == (int) this.documentId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, createdAt, getText(), (int) documentId);
    }

    public Page(int pageNumber, long documentId, String text, String imageName) {
        this.text = text;
        this.documentId = documentId;
        this.pageNumber = pageNumber;
        this.imageName = imageName;
        this.modifiedAt = this.createdAt = Calendar.getInstance().getTime();
    }
}
