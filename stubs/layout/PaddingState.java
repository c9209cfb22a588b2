// Stands for Material's ViewUtils.RelativePadding (renamed): a view's start/top/end/bottom padding.
package layout;

import android.view.View;

public class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingState(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The view's current relative padding. */
    public static PaddingState of(View view) {
        return new PaddingState(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
