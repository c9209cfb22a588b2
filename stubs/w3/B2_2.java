// Stands for Room's StringUtil: routed to androidx.room.util.StringUtil.
package w3;

public final class B2_2 {
    private B2_2() {}

    /** appendPlaceholders: appends count comma-separated ? marks. */
    public static void a(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
