/*
 * Mutable holder for one popup menu row: its order, title and icon.
 */
package app.pdf;

import android.graphics.drawable.Drawable;

public final class MenuItemInfo{
    public int order;
    public String title;
    public Drawable icon;
}
