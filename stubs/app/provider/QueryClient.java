// Stands for a content-provider query client (renamed): queries a provider and releases it.
package app.provider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryClient extends AutoCloseable {
    /** Rows for uri, or null when no provider answers. */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    @Override
    void close();
}
