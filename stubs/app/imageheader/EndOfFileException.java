// Stands for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (renamed): the stream ended
// before the header was read.
package app.imageheader;

import java.io.IOException;

public class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
