package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that shows a document's pages one at a time.
 */
public class PageViewPager extends ViewPager {
    public PageViewPager(Context context) {
        super(context);
    }

    public PageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
