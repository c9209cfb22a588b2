package app.viewpager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's pager adapters (the real PagerAdapter).
 */
public abstract class PagerAdapterBase extends PagerAdapter {
}
