package app.colorpicker;

/**
 * One colour swatch of the colour picker and whether it is checked.
 */
public class ColorItem {
    public final int color;
    public boolean checked;

    public ColorItem(int color) {
        this.color = color;
    }
}
