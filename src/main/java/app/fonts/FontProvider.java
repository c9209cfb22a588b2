package app.fonts;

import android.graphics.Typeface;

/**
 * Gives text entities their typeface by font name.
 */
public interface FontProvider {
    Typeface getTypeface(String fontName);

    String getDefaultFontName();
}
