// Stands for Material's R.styleable entries (renamed): the calendar item attributes.
package styles;

public final class Styleables {
    /** MaterialCalendarItem: insets, fill colour, shape, stroke and text colour. */
    public static final int[] calendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;

    private Styleables() {
    }
}
