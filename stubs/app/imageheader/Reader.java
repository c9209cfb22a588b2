// Stands for Glide's DefaultImageHeaderParser.Reader (renamed): reads an image header.
package app.imageheader;

import java.io.IOException;

public interface Reader {
    /** Big-endian unsigned 16 bits. */
    int readShort() throws IOException;

    /** One unsigned byte. */
    short readByte() throws IOException;

    /** Up to length bytes into buffer; the count read. */
    int readFully(byte[] buffer, int length) throws IOException;

    /** Skips up to count bytes; the count skipped. */
    long skip(long count) throws IOException;
}
