// Stands for ML Kit's Text base (TextBase): recognized text with its bounds, corner points and
// language.
package base;

import android.graphics.Rect;

import java.util.List;

public class BaseInfo {
    public final String text;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String language;

    public BaseInfo(String text, Rect boundingBox, List cornerPoints, String language) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public List getCornerPoints() {
        return cornerPoints;
    }

    public String getRecognizedLanguage() {
        return language;
    }
}
