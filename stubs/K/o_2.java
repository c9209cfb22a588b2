// Stands for androidx.core.content.res.ResourcesCompat's static state under its machine-made
// name: the per-thread TypedValue cache.
package K;

import android.util.TypedValue;

/**
 * ResourcesCompat's per-thread scratch TypedValue.
 */
public class o_2 {

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
