// Stands for ML Kit's parcelled text block: text, bounds, corner points, language and its raw
// lines (util.ConfigData).
package util;

import android.graphics.Rect;

import java.util.List;

/**
 * A raw recognized text block.
 */
public class RemoteData {
    public final String text;
    public final Rect bounds;
    public final List points;
    public final String label;
    public final List children;

    public RemoteData(String text, Rect bounds, List points, String label, List children) {
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.label = label;
        this.children = children;
    }
}
