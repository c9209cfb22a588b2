/*
 * Backs a swipeable pager of a document's page images. Each position gets a new ImageView that
 * Glide fills from the Page's image path. The view itself is the key object returned to the pager,
 * and isViewFromObject matches it by identity. Because getItemPosition always reports
 * POSITION_NONE, refresh makes the pager drop and recreate every page.
 */
package app.documents.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.core.Page;
import imagekeys.VersionKey;

import java.util.List;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.paging.ContextHolder;
import app.viewpager.PagerAdapterBase;

public final class DocumentPagerAdapter extends PagerAdapterBase {

    public final ContextHolder loader;

    public final Context context;
    /**
     * Must hold Page objects, because instantiateItem casts each entry; a null list counts as zero
     * pages.
     */
    public final List items;
    public final Document2 document;
    public final MultiModeHandler iconCache;
    public final LayoutInflater inflater;

    public DocumentPagerAdapter(Context context, List items, Document2 document) {

        this.context = context;
        this.items = items;
        this.document = document;
        this.loader = new ContextHolder(context);
        this.iconCache = new MultiModeHandler(context);

        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.inflater = (LayoutInflater) systemService;
    }

    /** The page store, under the name the gallery uses (the same object as iconCache). */
    public MultiModeHandler getRepository() {
        return iconCache;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Shows one page's image, fitted to the pager. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Page page = (Page) items.get(position);
        // The VersionKey built from modifiedAt changes Glide's cache key, so a page edited since
        // the last load is fetched again instead of served from the cache.
        Glide.with(context).load(page.getImagePath(context)).signature(new VersionKey(page.modifiedAt)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned, so removing it undoes that
        // addView.
        container.removeView((View) object);
    }

    /** Every page is rebuilt after refresh, so an edited image shows. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
