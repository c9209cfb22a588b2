// Stands for androidx.core's GestureDetectorCompat under a renamed package: a plain
// android.view.GestureDetector for taps.
package q1;

import android.content.Context;
import android.view.GestureDetector;

public class TouchGestureDetector extends GestureDetector {
    public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
