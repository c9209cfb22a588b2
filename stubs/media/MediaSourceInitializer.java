// Stands for Glide's VideoDecoder.MediaInitializer: points a retriever or an extractor at data.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceInitializer {
    void initRetriever(MediaMetadataRetriever retriever, Object data);

    void initExtractor(MediaExtractor extractor, Object data) throws IOException;
}
