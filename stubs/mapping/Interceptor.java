// Stands for a media library's data-source setter (renamed): points a retriever or extractor at a
// source (an AssetFileDescriptor for CompatDelegate).
package mapping;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface Interceptor {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
