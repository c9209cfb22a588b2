/*
 * A random-access byte reader with absolute offsets, a total length and close.
 */
package storage.reader;

public interface ByteSource {
   int read(long offset, byte[] buffer, int offset2, int length);

   int readByte(long offset);

   void close();

   long length();
}
