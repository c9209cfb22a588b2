/*
 * Holds the title, icon and container views of one popup menu row, looked up once from its layout
 * so that binding and click handling can reuse them.
 */
package app.ui.menu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.R;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final LinearLayout container;

    public MenuViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.item_title);
        icon = itemView.findViewById(R.id.item_icon);
        container = itemView.findViewById(R.id.container);
    }
}
