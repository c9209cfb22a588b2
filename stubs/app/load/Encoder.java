// Stands for Glide's Encoder (renamed): joined to com.bumptech.glide.load.Encoder, encode =
// writeStreamToFile.
package app.load;

import java.io.File;

public interface Encoder extends com.bumptech.glide.load.Encoder {
    /** Writes data to file; false when it could not be written. */
    boolean writeStreamToFile(Object data, File file, Options options);

    @Override
    default boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        return writeStreamToFile(data, file, new Options(options));
    }
}
