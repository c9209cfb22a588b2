// Stands for ML Kit's parcelled text element: text, bounds, corner points, detected language and
// its symbols (items).
package app.util;

import android.graphics.Rect;

import java.util.List;

public class RawElement {
    public final String text;
    public final Rect bounds;
    public final List points;
    public final String detail;
    public final List items;

    public RawElement(String text, Rect bounds, List points, String detail, List items) {
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.detail = detail;
        this.items = items;
    }
}
