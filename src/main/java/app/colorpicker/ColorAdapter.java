/*
 * Backs a RecyclerView of colour swatches. Each row is a FrameLayout whose oval GradientDrawable
 * background shows the colour, with a centred tick TextView that is visible only for a checked
 * item. select clears the previously selected item, records the new colour and refreshes both
 * rows. The click listener bound to each row calls select with that row's current adapter
 * position.
 */
package app.colorpicker;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The swatch grid of the colour picker: round swatches, the checked one marked with a tick.
 * A tap checks that swatch and unchecks the previous one.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {
    public ArrayList<ColorItem> colors = new ArrayList<>();
    /**
     * -1 means nothing is selected yet; select treats any out-of-range value the same way, so the
     * first pick clears nothing.
     */
    public int selectedPosition = -1;
    public int selectedColor;
    /**
     * -1 as an ARGB int is opaque white, the default tick colour.
     */
    public int tickColor = -1;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * A value of 0 or less falls back to the 40dp default size in onCreateViewHolder.
     */
    public int buttonWidth = -1;
    public int buttonHeight = -1;

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 40dp in pixels, e.g. 100 px at density 2.5; the cast truncates any fraction.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                buttonWidth > 0 ? buttonWidth : size, buttonHeight > 0 ? buttonHeight : size);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        frame.setLayoutParams(params);
        TextView tick = new TextView(parent.getContext());
        tick.setText("\u2713");
        tick.setTextColor(tickColor);
        tick.setGravity(android.view.Gravity.CENTER);
        frame.addView(tick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new SwatchHolder(frame, tick);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        ColorItem item = colors.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(item.color);
        holder.itemView.setBackground(circle);
        holder.tick.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time rather than at bind time, so it stays right after
        // items move; NO_POSITION (-1) is rejected by select.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    /** Checks the swatch at position (unchecking the previous one). */
    public void select(int position) {
        if (position < 0 || position >= colors.size()) return;
        if (selectedPosition >= 0 && selectedPosition < colors.size()) {
            colors.get(selectedPosition).checked = false;
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        ColorItem item = colors.get(position);
        item.checked = true;
        selectedColor = item.color;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    /** One swatch. */
    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public final TextView tick;

        public SwatchHolder(View itemView, TextView tick) {
            super(itemView);
            this.tick = tick;
        }
    }
}
