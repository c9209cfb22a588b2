/*
 * Chooses a ByteSource for a file. It uses RandomAccessSource when forced or when the file is
 * empty. Otherwise it uses a ChannelSource whose reader depends on the channel size, and falls
 * back to RandomAccessSource when a MapLimitException is raised.
 */
package storage.reader;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public final class SourceFactory {
   public boolean forceRandomAccess;
   public boolean allowMapping;

   public final ByteSource forFile(RandomAccessFile raf) throws IOException {
      ByteSource source;
      if (this.forceRandomAccess) {
         source = new RandomAccessSource(raf);
      } else if (raf.length() <= (long)0) {
         source = new RandomAccessSource(raf);
      } else {
         try {
            FileChannel channel = raf.getChannel();
            // Channels up to 64 MiB use the small reader, larger ones the large reader
            if (channel.size() <= (long)67108864) {
               source = new ChannelSource(new SmallChannelReader(channel));
            } else {
               source = new ChannelSource(new LargeChannelReader(channel));
            }
         } catch (MapLimitException e) {
            source = new RandomAccessSource(raf);
         }
      }

      return source;
   }
}
