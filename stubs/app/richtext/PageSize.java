// Stands for the PDF library's Rectangle: a page box in points with its quarter-turn rotation; a
// landscape box is built with its sides swapped.
package app.richtext;

/**
 * A box from (left, bottom) to (right, top). Width and height are the box's own sides.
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
        return right - left;
    }

    public float getHeight() {
        return top - bottom;
    }
}
