/*
 * Holds one document as a plain mutable record whose public fields are set directly. Only the
 * constructor that takes a Context fills them from its arguments. getName turns a null name into
 * an empty string. That constructor leaves createdAt null for a name equal to the misc category
 * label, ignoring case, and stamps the current time otherwise.
 */
package app.core;

import com.galdetro.documentscanner.R;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public final class Document {
    public String category;
    public int color;

    public Date createdAt;
    public int count = 0;
    public boolean locked = false;
    public String name;
    public int id;
    /**
     * Leaves name, category and createdAt null and id 0.
     */
    public Document() { }

    public final String getName() {
        String str = this.name;
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * name must not be null here, since equalsIgnoreCase is called on it.
     */
    public Document(Context context, String name, String category, int color) {
        this.name = name;
        this.category = category;
        this.color = color;
        if (name.equalsIgnoreCase(context.getResources().getString(R.string.category_misc))) {
            this.createdAt = null;
        } else {
            this.createdAt = Calendar.getInstance().getTime();
        }
    }
}
