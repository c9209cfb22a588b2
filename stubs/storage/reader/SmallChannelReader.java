// Stands for the PDF library's MappedChannelRandomAccessSource: a file mapped in one piece.
package storage.reader;

import java.io.IOException;
import java.nio.channels.FileChannel;

public class SmallChannelReader extends ChannelReader {
    public SmallChannelReader(FileChannel channel) throws IOException {
        super(channel, Math.max(1, channel.size()));
    }
}
