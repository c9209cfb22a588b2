/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: a popup list of menu entries
 * that highlights the stored choice and hands clicks to MenuItemClickListener, or a grid of Glide
 * thumbnails badged with their selection order. The untyped fields hold different things in each
 * mode. For menus, anchor is an image button, settings a ContextHolder and host a ShowPageTask
 * that this constructor leaves null. For images, they are an ImportListener, a list of selected
 * ImageItems and a layout id. Every method switches on kind and casts these fields to match.
 */
package app.ui.menu;

import com.galdetro.documentscanner.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategy;
import app.pdf.MenuItemInfo;
import app.paging.ContextHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galdetro.documentscanner.ImportImagesActivity;
import com.galdetro.documentscanner.fragments.ImportImagesFragment;

import java.util.ArrayList;
import java.util.Iterator;

import gallery.ImageItem;
import gallery.ImageViewHolder;
import gallery.ImportListener;

public final class MenuAdapter extends RecyclerView.Adapter {
    // 0 = popup menu entries, 1 = image grid
    public final int kind;
    public ArrayList items;

    public final Context context;
    public final Object anchor;
    public final Object settings;
    public Object host;

    /**
     * Menu mode copies the entries into a new list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public MenuAdapter(ArrayList items, AppCompatImageButton anchor, Context context) {
        kind = 0;
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.context = context;
        this.anchor = anchor;
        this.settings = new ContextHolder(context);
    }

    /**
     * Collects the paths of the selected images in the order of the selection list, returning null
     * rather than an empty array when there are none.
     */
    public String[] getSelectedPaths() {
        ArrayList selectedItems = (ArrayList) this.settings;
        if (selectedItems.size() > 0) {
            String[] paths = new String[selectedItems.size()];
            for (int i = 0; i < selectedItems.size(); i++) {
                paths[i] = ((ImageItem) selectedItems.get(i)).path;
            }
            return paths;
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_popup_item, parent, false);
                return new MenuViewHolder(v);
            }
            default: {
                // In image mode host holds a layout resource id, set to import_image_item by the
                // constructor.
                View v = LayoutInflater.from(parent.getContext()).inflate(((Integer) host).intValue(), parent, false);
                return new ImageViewHolder(this, v);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                final MenuViewHolder viewHolder = (MenuViewHolder) holder;
                final MenuItemInfo item = (MenuItemInfo) items.get(position);
                if (item.icon != null) {
                    viewHolder.icon.setVisibility(View.VISIBLE);
                    viewHolder.icon.setImageDrawable(item.icon);
                } else {
                    viewHolder.icon.setVisibility(View.GONE);
                }
                viewHolder.title.setText(item.title);
                // The highlighted row is read per anchor button under a key built from its view
                // id; an id of 42 gives "MENU_42", the same key the click listener writes the
                // chosen position to.
                String key = "MENU_" + ((AppCompatImageButton) anchor).getId();
                if (position == ((ContextHolder) settings).getInt(0, key)) {
                    viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.menu_selected_row));
                } else {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                viewHolder.itemView.setOnClickListener(
                    new MenuItemClickListener(this, item, position, viewHolder)
                );
                return;
            }
            default: {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                ImageItem image = (ImageItem) items.get(position);
                image.position = position;
                RequestManager requestManager = Glide.with(this.context);
                String path = image.path;
                // Thumbnails skip Glide's memory cache and use the disk cache strategy
                // CacheStrategy.THUMBNAIL.
                requestManager.load(path).skipMemoryCache(true).diskCacheStrategy(CacheStrategy.THUMBNAIL).into(imageHolder.thumbnail);
                // look up the same image among the already selected ones
                Iterator iterator = ((ArrayList) settings).iterator();
                ImageItem selected;
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = (ImageItem) iterator.next();
                } while (!selected.path.contentEquals(path));
                boolean isSelected = image.selected;
                View overlay = imageHolder.overlay;
                TextView counter = imageHolder.counter;
                // An image counts as selected if its own flag is set or a stored selection has the
                // same path; in the second case it copies that selection's flag and order.
                if (!isSelected && selected == null) {
                    overlay.setVisibility(View.GONE);
                    counter.setBackgroundResource(R.drawable.badge_unselected);
                    counter.setText("");
                } else {
                    if (selected != null) {
                        image.selected = true;
                        image.order = selected.order;
                    }
                    overlay.setVisibility(View.VISIBLE);
                    counter.setBackgroundResource(R.drawable.badge_selected);
                    // Order is zero-based, so an order of 2 shows the badge text 3.
                    counter.setText(String.valueOf(image.order + 1));
                }
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Image mode starts with an empty selection list, and the context must be an
     * ImportImagesActivity that also implements ImportListener, because both casts run here.
     */
    public MenuAdapter(Context context, ArrayList items) {
        kind = 1;
        this.items = new ArrayList<>();
        settings = new ArrayList<>();
        host = R.layout.import_image_item;
        this.context = context;
        ImportImagesFragment fragment = (ImportImagesFragment) ((ImportImagesActivity) context).getSupportFragmentManager()
                .findFragmentByTag("import_images_fragment");
        this.items.addAll(items);
        anchor = (ImportListener) context;
    }
}
