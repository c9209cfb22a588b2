// Stands for the PDF library's MapFailedIOException: a file could not be memory-mapped.
package storage.reader;

import java.io.IOException;

public class MapLimitException extends IOException {
    public MapLimitException(Throwable cause) {
        super(cause == null ? "Mapping failed" : cause.getMessage(), cause);
    }
}
