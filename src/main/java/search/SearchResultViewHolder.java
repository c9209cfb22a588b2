package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.R;

/**
 * One search result row (category_list_item): the thumbnail, the matched text and the row itself.
 */
public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView thumbnail;
    public final TextView text;

    public SearchResultViewHolder(View itemView) {
        super(itemView);
        this.container = itemView;
        this.thumbnail = itemView.findViewById(R.id.page_thumbnail);
        this.text = itemView.findViewById(R.id.page_title);
    }
}
