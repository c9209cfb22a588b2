package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.R;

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
    }
}
