// Stands for the PDF library's PagedChannelRandomAccessSource: a large file mapped in 64 MB pieces.
package storage.reader;

import java.io.IOException;
import java.nio.channels.FileChannel;

public class LargeChannelReader extends ChannelReader {
    public LargeChannelReader(FileChannel channel) throws IOException {
        super(channel, 64L << 20);
    }
}
