package app.preference;

import android.content.res.Resources;

import app.fonts.FontProvider;

/**
 * The font source of the page gallery's text tool, made from the app's resources.
 */
public final class PageListHolder extends FontProvider {

    public PageListHolder(Resources resources) {
        super(resources);
    }
}
