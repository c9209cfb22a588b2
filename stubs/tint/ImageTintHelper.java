// Stands for AndroidX core's ImageViewCompat (setImageTintList) under the name the adapters use.
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ImageTintHelper {
    private ImageTintHelper() {
    }

    public static void setTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
