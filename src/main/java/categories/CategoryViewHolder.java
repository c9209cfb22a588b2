/*
 * Keeps references to the views of one category grid card, looked up once by id so that binding
 * does not search the layout again; the card container is what receives the click and long-click
 * listeners.
 */
package categories;

import com.galdetro.documentscanner.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public CategoryViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.category_title);
        this.subtitleView = view.findViewById(R.id.category_subtitle);
        this.iconView = view.findViewById(R.id.category_icon);
        ImageView unused = view.findViewById(R.id.category_bg_image);
        this.container = view.findViewById(R.id.category_card);
    }
}
