// Stands for ResourcesCompat.FontCallback's delivery (renamed): joined to the real callback.
package app.fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
    /** Delivers a loaded font (BackgroundTask kind 2). */
    public void onFontLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
