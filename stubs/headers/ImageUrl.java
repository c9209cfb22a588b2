// Stands for Glide's GlideUrl under the FIAM image loader's name: joined to the real GlideUrl.
package headers;

import com.bumptech.glide.load.model.GlideUrl;

public final class ImageUrl extends GlideUrl {
    public ImageUrl(String url, HeaderMap headers) {
        super(url, headers);
    }
}
