/*
 * Holds the views of one document card and wires its clicks. The constructor looks up every child
 * view by id, so the inflated layout must contain all nine ids; if the menu button is missing,
 * setting its listener fails at once. Clicks on the menu button and on the card, plus long clicks
 * on the card, go to the ItemClickListener2 that DocumentsAdapter passes in.
 */
package app.documents.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.m0_2;

import app.ads.bridge.MultiModeHandler;

import com.galdetro.documentscanner.R;

public final class DocumentViewHolder extends m0_2 {

    public final Context context;
    public final SelectionTextListener selectionListener;
    public final DocumentsAdapter adapter;

    public final ImageView thumbnailView;
    public final ImageView selectedCheckView;
    public final TextView nameText;
    public final ImageView lockIcon;
    public final TextView dateText;
    public final TextView countText;
    public final ImageView selectionIconView;
    public final TextView descriptionText;
    public final ImageButton menuButton;

    public final MultiModeHandler iconCache;

    public DocumentViewHolder(View itemView, Context context, SelectionTextListener selectionListener, ItemClickListener2 listener, DocumentsAdapter adapter) {
        super(itemView);
        this.context = context;
        this.selectionListener = selectionListener;
        this.adapter = adapter;

        // The names differ from the ids: thumbnailView comes from add_btn and lockIcon from
        // cloud_icon. Binding loads thumbnails and sets cloud colors through these fields.
        thumbnailView = itemView.findViewById(R.id.add_btn);
        selectedCheckView = itemView.findViewById(R.id.selected_check);
        nameText = itemView.findViewById(R.id.name_text_view);
        lockIcon = itemView.findViewById(R.id.cloud_icon);
        dateText = itemView.findViewById(R.id.date_text);
        countText = itemView.findViewById(R.id.count_text);
        selectionIconView = itemView.findViewById(R.id.check_icon);
        descriptionText = itemView.findViewById(R.id.description_view);
        menuButton = itemView.findViewById(R.id.more_button);

        // Both click listeners use the ItemClickListener class and differ only in the third
        // argument: 0 for the menu button and 1 for the whole card.
        menuButton.setOnClickListener(new ItemClickListener(this, listener, 0));
        itemView.setOnClickListener(new ItemClickListener(this, listener, 1));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, listener));

        // Each holder makes its own MultiModeHandler, which binding uses for category names and
        // thumbnail sources.
        iconCache = new MultiModeHandler(context);
    }
}
