/*
 * Writes bytes to temporary files and checks which ByteSource SourceFactory picks and how it reads
 * ranges. A non-empty file gets a ChannelSource, with SmallChannelReader at up to 64 MiB and
 * LargeChannelReader above that. A RandomAccessSource is used when forceRandomAccess is set or the
 * file is empty. The mapped and random-access sources must give identical answers to the same
 * range and byte reads.
 */
package storage.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Range reads through the sources SourceFactory picks for a file. */
public class SourceFactoryTest {
    /**
     * 64L << 20 is 67,108,864 bytes, the size at which the reader choice changes.
     */
    private static final long SIXTY_FOUR_MIB = 64L << 20;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RandomAccessFile file(byte[] content) throws Exception {
        File file = folder.newFile();
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.write(content);
        return raf;
    }

    /** The same reads must give the same answers whichever source serves them. */
    private static void assertReadsRanges(ByteSource source) {
        assertEquals(5, source.length());
        byte[] buffer = new byte[6];
        // Reads 3 bytes starting at file offset 1 into buffer slots 2 to 4, so 20, 30 and 0xFF
        // land there.
        assertEquals(3, source.read(1, buffer, 2, 3));
        assertArrayEquals(new byte[]{0, 0, 20, 30, (byte) 0xFF, 0}, buffer);
        // Asks for 6 bytes at offset 3, but only 2 remain in the 5-byte source, so it returns the
        // short count.
        assertEquals(2, source.read(3, buffer, 0, 6));
        assertEquals((byte) 0xFF, buffer[0]);
        assertEquals(50, buffer[1]);
        // Any offset at or past the length returns -1 rather than 0.
        assertEquals(-1, source.read(5, buffer, 0, 1));
        assertEquals(-1, source.read(9, buffer, 0, 1));
        assertEquals(10, source.readByte(0));
        // readByte returns 0 to 255, so 0xFF reads as 255 and -1 can only mean past the end.
        assertEquals(255, source.readByte(3));
        assertEquals(-1, source.readByte(5));
        assertEquals(-1, source.readByte(9));
        source.close();
    }

    @Test
    public void mappedAndRandomAccessSourcesReadTheSameRanges() throws Exception {
        byte[] content = {10, 20, 30, (byte) 0xFF, 50};
        ByteSource mapped = new SourceFactory().forFile(file(content));
        assertTrue(mapped instanceof ChannelSource);
        assertReadsRanges(mapped);

        SourceFactory forced = new SourceFactory();
        forced.forceRandomAccess = true;
        ByteSource plain = forced.forFile(file(content));
        assertTrue(plain instanceof RandomAccessSource);
        assertReadsRanges(plain);

        RandomAccessFile empty = file(new byte[0]);
        ByteSource none = new SourceFactory().forFile(empty);
        // An empty file gets a RandomAccessSource even without forcing.
        assertTrue(none instanceof RandomAccessSource);
        assertEquals(0, none.length());
        assertEquals(-1, none.readByte(0));
        none.close();
    }

    @Test
    public void filesOver64MiBAreReadAcrossTheirMappedPieces() throws Exception {
        RandomAccessFile small = file(new byte[0]);
        // Exactly 64 MiB still counts as small.
        small.setLength(SIXTY_FOUR_MIB);
        ChannelSource atLimit = (ChannelSource) new SourceFactory().forFile(small);
        assertTrue(atLimit.reader instanceof SmallChannelReader);
        atLimit.close();

        RandomAccessFile large = file(new byte[0]);
        large.setLength(SIXTY_FOUR_MIB + 4);
        // Six bytes written at 64 MiB minus 2 put 1 and 2 before the boundary and 3 to 6 after it,
        // ending at the new length.
        large.seek(SIXTY_FOUR_MIB - 2);
        large.write(new byte[]{1, 2, 3, 4, 5, 6});
        ChannelSource source = (ChannelSource) new SourceFactory().forFile(large);
        assertTrue(source.reader instanceof LargeChannelReader);
        assertEquals(SIXTY_FOUR_MIB + 4, source.length());
        byte[] buffer = new byte[8];
        // Asks for 7 bytes into slot 1, but only 6 remain before the end, so the read crosses the
        // boundary and returns 6.
        assertEquals(6, source.read(SIXTY_FOUR_MIB - 2, buffer, 1, 8 - 1));
        assertArrayEquals(new byte[]{0, 1, 2, 3, 4, 5, 6, 0}, buffer);
        // Offset 64 MiB holds the third byte written, 3, read from the second mapped piece.
        assertEquals(3, source.readByte(SIXTY_FOUR_MIB));
        assertEquals(-1, source.readByte(SIXTY_FOUR_MIB + 4));
        source.close();
    }
}
