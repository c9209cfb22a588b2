package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.menu.MenuAdapter;

import com.galdetro.documentscanner.R;

import java.util.ArrayList;

/**
 * A cell of the import grid (layout import_image_item): the thumbnail, the overlay shown on a
 * selected image, and the badge with its selection number.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final View overlay;
    public final TextView counter;

    /** The adapter that binds this cell (the import grid's MenuAdapter). */
    public final Object adapter;

    public ImageViewHolder(Object adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(R.id.image_thumbnail);
        this.overlay = itemView.findViewById(R.id.image_overlay);
        this.counter = itemView.findViewById(R.id.image_counter);
        itemView.setOnClickListener(v -> toggle());
    }

    /**
     * A tap selects the image, numbered after those already chosen, or drops a selected one and
     * numbers the rest again; the import screen's button follows the count.
     */
    public void toggle() {
        int at = getAdapterPosition();
        if (at == RecyclerView.NO_POSITION) return;
        MenuAdapter grid = (MenuAdapter) adapter;
        ImageItem image = (ImageItem) grid.items.get(at);
        ArrayList selected = (ArrayList) grid.settings;
        ImageItem found = null;
        for (Object entry : selected) {
            if (((ImageItem) entry).path.contentEquals(image.path)) found = (ImageItem) entry;
        }
        if (found == null) {
            image.selected = true;
            image.order = selected.size();
            selected.add(image);
        } else {
            selected.remove(found);
            found.selected = false;
            image.selected = false;
            for (int i = 0; i < selected.size(); i++) ((ImageItem) selected.get(i)).order = i;
        }
        grid.notifyDataSetChanged();
        if (grid.anchor instanceof app.imports.ImportListener) {
            ((app.imports.ImportListener) grid.anchor).updateImportButton(selected.size());
        }
    }
}
