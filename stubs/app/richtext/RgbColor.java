// Stands for the PDF library's BaseColor: an RGB colour with alpha, each 0-255.
package app.richtext;

public class RgbColor {
    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;

    public RgbColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public RgbColor(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** The colour as a PDF fill operator ("r g b rg"). */
    public String toFillOperator() {
        return String.format(java.util.Locale.ROOT, "%.3f %.3f %.3f rg", red / 255f, green / 255f, blue / 255f);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RgbColor)) {
            return false;
        }
        RgbColor other = (RgbColor) obj;
        return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
    }

    @Override
    public int hashCode() {
        return ((alpha * 31 + red) * 31 + green) * 31 + blue;
    }
}
