/*
 * A ByteSource over a RandomAccessFile. Each read seeks to the requested offset first, so every
 * call moves the file's shared pointer. I/O errors are rethrown unchecked instead of being
 * declared.
 */
package storage.reader;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessSource implements ByteSource {
   public final RandomAccessFile raf;
   /**
    * The length is captured once at construction; length() and read use this cached value.
    */
   public final long fileLength;

   public RandomAccessSource(RandomAccessFile raf) throws IOException {
      super();
      this.raf = raf;
      this.fileLength = this.raf.length();
   }

   @Override
   public int read(long offset, byte[] buffer, int off, int len) {
      try {
         int result;
         // Offsets past the cached length return -1. An offset equal to it reaches
         // RandomAccessFile.read, which also returns -1 at end of file.
         if (offset > this.fileLength) {
            result = -1;
         } else {
            this.raf.seek(offset);
            result = this.raf.read(buffer, off, len);
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int readByte(long offset) {
      try {
         int result;
         // Unlike read, this checks the file's current length on every call.
         if (offset > this.raf.length()) {
            result = -1;
         } else {
            this.raf.seek(offset);
            result = this.raf.read();
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void close() {
      try {
         this.raf.close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public long length() {
      return this.fileLength;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
