package app.util;

import java.util.Date;

/**
 * Room type converters between Date and the epoch milliseconds stored in the tables.
 */
public final class Converters {
    private Converters() {}

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
