// Stands for Glide's BaseRequestOptions under a machine-made name (joined to it): t = transform
// (required) / optionalTransform.
package M1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a_2 extends BaseRequestOptions<a_2> {

    /** Adds transformation; required means images that can't take it fail. */
    public a_2 t(Transformation<Bitmap> transformation, boolean required) {
        return required ? transform(transformation) : optionalTransform(transformation);
    }
}
