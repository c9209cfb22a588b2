/*
 * Gives every list item the same inset on all four sides, computed once from a dp amount times the
 * screen density.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public PageSpacingDecoration(Context context) {
        super();
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds 0 times density, so spacing is 0 pixels on any screen and items get no inset.
        int calculated = Math.round(0 * density);
        this.spacing = calculated;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spacing = this.spacing;
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
