/*
 * Converts dp to whole pixels using the activity's display density.
 */
package app.units;

import android.app.Activity;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels for a screen.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(float dp, Activity activity) {
        // Rounds to the nearest pixel: at density 1.5, 10 dp gives 15 px and 3 dp gives 4.5,
        // rounded to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(int dp, Activity activity) {
        return dpToPx((float) dp, activity);
    }
}
