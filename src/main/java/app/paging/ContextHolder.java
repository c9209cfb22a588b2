package app.paging;

import android.content.Context;

/**
 * The app's context helper (preferences, storage folders, dialogs, progress, file utilities)
 * under the name most screens import; the code is in paging.ContextHolder.
 */
public class ContextHolder extends paging.ContextHolder {

    public ContextHolder(Context context) {
        super(context);
    }
}
