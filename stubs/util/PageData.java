// Stands for ML Kit's recognized text element under another renamed name: the same data as
// util.ConfigData (text, bounds, corner points, language, children), which it extends.
package util;

import android.graphics.Rect;

import java.util.List;

public class PageData extends ConfigData {
    public PageData(String text, Rect bounds, List points, String label, List children) {
        super(text, bounds, points, label, children);
    }
}
