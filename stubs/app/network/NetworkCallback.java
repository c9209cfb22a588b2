// Stands for Measurement's network-request callback (renamed): told the outcome of an upload.
package app.network;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    /** The upload to url ended with status, an error (or null), the body and the headers. */
    void onFailure(String url, int status, IOException error, byte[] body, Map headers);
}
