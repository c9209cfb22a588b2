/*
 * Holds one document row and derives the folder for its files from the app's files directory and
 * the document name. Equality and hashing use id, lastModified, the null-safe name and categoryId,
 * so two instances loaded separately for the same unchanged row compare equal.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.Date;
import java.util.Objects;

public final class Document2 {
    public String content;
    public int count;
    public int categoryId;
    public Date createdAt;
    public boolean deleted;
    public String description;
    public String googleDriveFolderId;
    public int icon;
    public int id;
    public Date lastModified;
    public Date lastUploaded;
    public boolean locked;
    public String name;
    public boolean selected;

    /**
     * count starts at 1 here, while the int constructor leaves it at 0.
     */
    public Document2() {
        this.count = 1;
        this.locked = false;
        this.selected = false;
    }

    public final String getDescription() {
        String description = this.description;
        // A null description reads as the empty string, so this getter, like getName, never
        // returns null.
        return description == null ? "" : description;
    }

    public final String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    /** The document's folder under Images/Documents (the last part of getFilePath). */
    public final String getFolderName() {
        return getName();
    }

    /** The document's folder (getFilePath as a File). */
    public final File getFolder(Context context) {
        return new File(getFilePath(context));
    }

    /**
     * The result is <files>/DocumentScanner/Images/Documents/<name>, so for name "Receipts" it
     * ends in .../Images/Documents/Receipts. A null name gives a path that ends in a slash.
     */
    public final String getFilePath(Context context) {
        // Walks the wrapper chain; the match found is not used.
        for (Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            if (baseContext instanceof i.k_2) {
                i.k_2 targetContext = (i.k_2) baseContext;
                break;
            }
        }
        return new File(context.getFilesDir(), "DocumentScanner").getAbsolutePath() + "/Images/Documents" + "/" + getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Document2)) {
            return false;
        }
        Document2 document = (Document2) obj;
        // The name is compared through getName, so a null name equals an empty one. hashCode uses
        // the same four values, so equal objects hash alike.
        return document.id == this.id && Objects.equals(document.lastModified, this.lastModified) && document.getName().equals(getName()) && document.categoryId == this.categoryId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, lastModified, getName(), categoryId);
    }

    // Leaves every field at its type default.
    public Document2(int unused) {}
}
