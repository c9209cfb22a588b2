package app.util;

import java.util.Date;

/**
 * Room type converters between Date and the epoch milliseconds stored in the tables, under the
 * names the DAO code calls (fromTimestamp/toDate read, toTimestamp/fromDate write).
 */
public final class DateConverter {
    private DateConverter() {}

    public static Date fromTimestamp(Long value) {
        return Converters.fromTimestamp(value);
    }

    public static Long toTimestamp(Date date) {
        return Converters.toTimestamp(date);
    }

    public static Date toDate(Long value) {
        return Converters.fromTimestamp(value);
    }

    public static Long fromDate(Date date) {
        return Converters.toTimestamp(date);
    }
}
