// Stands for ML Kit's parcelled text line: text, bounds, corner points, language and its raw
// elements (app.util.RawElement).
package util;

import android.graphics.Rect;

import java.util.List;

/**
 * A raw recognized text line.
 */
public class ConfigData {
    public final String text;
    public final Rect bounds;
    public final List points;
    public final String label;
    public final List children;

    public ConfigData(String text, Rect bounds, List points, String label, List children) {
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.label = label;
        this.children = children;
    }
}
