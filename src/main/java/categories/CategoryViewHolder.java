package categories;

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
        // Views are looked up once per holder, and each bind reuses them.
        this.titleView = view.findViewById(2131296701);
        this.subtitleView = view.findViewById(2131296702);
        this.iconView = view.findViewById(2131296703);
        ImageView unused = view.findViewById(2131296616);
        this.container = view.findViewById(2131296430);
    }
}
