// Stands for ML Kit's parcelled text block/line with its confidence (machine-renamed): a
// util.ConfigData plus factor (the confidence).
package app.util;

import android.graphics.Rect;

import java.util.List;

public class ConfigSource extends util.ConfigData {
    public final float factor;

    public ConfigSource(String text, Rect bounds, List points, String label, List children, float factor) {
        super(text, bounds, points, label, children);
        this.factor = factor;
    }
}
