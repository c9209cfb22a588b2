package app.preference;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.fonts.FontProvider;

/**
 * The font source of the page gallery's text tool, made from the app's resources: the default
 * "Helvetica" (the system sans-serif) and every .ttf/.otf font shipped in the assets, by file name
 * without its extension.
 */
public final class PageListHolder implements FontProvider {
    public static final String DEFAULT_FONT = "Helvetica";

    /** Font names in the order the font picker lists them. */
    public final ArrayList<String> fonts = new ArrayList<>();

    private final AssetManager assets;
    private final Map<String, String> assetFiles = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public PageListHolder(Resources resources) {
        this.assets = resources.getAssets();
        fonts.add(DEFAULT_FONT);
        try {
            String[] files = assets.list("");
            if (files != null) {
                for (String file : files) {
                    String lower = file.toLowerCase();
                    if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                        String name = file.substring(0, file.length() - 4);
                        if (!assetFiles.containsKey(name)) {
                            assetFiles.put(name, file);
                            fonts.add(name);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The named font, loaded once; an unknown name gives the system font of that family. */
    @Override
    public Typeface getTypeface(String fontName) {
        String name = fontName == null ? DEFAULT_FONT : fontName;
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            String file = assetFiles.get(name);
            typeface = file != null ? Typeface.createFromAsset(assets, file)
                    : Typeface.create(DEFAULT_FONT.equals(name) ? "sans-serif" : name, Typeface.NORMAL);
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    @Override
    public String getDefaultFontName() {
        return DEFAULT_FONT;
    }
}
