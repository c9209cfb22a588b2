// Stands for the channel-side callbacks of the gRPC stack (renamed): the transport filter
// (identityTransform), the call counter (increment) and the provider client the channel reads
// settings through (queryProvider, close).
package app.transport;

import android.database.Cursor;
import android.net.Uri;

import app.rpc.Attributes;

public interface ChannelCallback {
    Attributes identityTransform(Attributes attributes);

    void increment();

    /** A cursor over the provider's rows for the query args, or null; the caller closes it. */
    Cursor queryProvider(Uri uri, String[] projection, String[] args);

    void close();
}
