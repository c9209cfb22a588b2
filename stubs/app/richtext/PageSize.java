// Stands for the PDF library's Rectangle: a page box in points, with a quarter-turn rotation.
package app.richtext;

/**
 * A box from (left, bottom) to (right, top). A rotation of 90 or 270 swaps width and height.
 */
public class PageSize {
    public float left;
    public float bottom;
    public float right;
    public float top;
    public int rotation;

    public PageSize(float left, float bottom, float right, float top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    public float getWidth() {
        return rotation == 90 || rotation == 270 ? top - bottom : right - left;
    }

    public float getHeight() {
        return rotation == 90 || rotation == 270 ? right - left : top - bottom;
    }
}
