/*
 * Shows an array of page titles as a selectable list. Each row inflates a text item and displays
 * the title at its position. A row marks itself and its label selected when its position equals
 * selectedPosition. Click handling goes through ClickListenerDispatcher objects built when a row
 * is created and again each time it is bound.
 */
package app.pdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.callbacks.ClickListenerDispatcher;
import com.galdetro.documentscanner.R;
import listeners.ItemClickListener;

public final class PageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Starts at 1, so the second title is highlighted until this value is changed and the list is
     * rebound.
     */
    public int selectedPosition = 1;
    public final ItemClickListener listener;
    public final String[] pageTitles;

    public PageListAdapter(Context context, String[] pageTitles, ItemClickListener listener) {
        this.pageTitles = pageTitles;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return pageTitles.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder holder1 = (TextViewHolder) holder;
        holder1.label.setText(pageTitles[position]);
        boolean selected = selectedPosition == position;
        holder1.itemView.setSelected(selected);
        holder1.label.setSelected(selected);
        // A view keeps only one click listener, so this replaces the one set in onCreateViewHolder
        // each time the row is bound.
        holder1.itemView.setOnClickListener(new ClickListenerDispatcher(6, this, holder1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        TextViewHolder holder = new TextViewHolder(itemView);
        holder.label = (TextView) itemView.findViewById(R.id.pdf_page);
        itemView.setOnClickListener(new ClickListenerDispatcher(7, holder, listener));
        return holder;
    }
}
