package com.galdetro.documentscanner.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pager.PageViewPager;

/**
 * Page pager that swallows the "pointerIndex out of range" failures a zoomable child can cause
 * during multi-touch, and keeps its page-change listeners in the public list u0.
 */
public class ViewPagerFixed extends PageViewPager {

    /** Page-change listeners; callers may create the list and add to it directly. */
    public List u0;

    public ViewPagerFixed(Context context) {
        super(context);
        init();
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** One real listener forwards every page event to the listeners held in u0. */
    private void init() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (Object listener : listeners()) {
                    if (listener instanceof ViewPager.OnPageChangeListener) {
                        ((ViewPager.OnPageChangeListener) listener).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (Object listener : listeners()) {
                    if (listener instanceof ViewPager.OnPageChangeListener) {
                        ((ViewPager.OnPageChangeListener) listener).onPageSelected(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (Object listener : listeners()) {
                    if (listener instanceof ViewPager.OnPageChangeListener) {
                        ((ViewPager.OnPageChangeListener) listener).onPageScrollStateChanged(state);
                    }
                }
            }
        });
    }

    /** A copy, so a listener may remove itself while being told. */
    private List listeners() {
        return u0 == null ? new ArrayList<>() : new ArrayList<>(u0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
