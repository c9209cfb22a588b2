package converters;

import java.util.Date;

/**
 * Room type converters between Date and the epoch milliseconds stored in the page and document
 * tables.
 */
public final class DateConverter {
    private DateConverter() {}

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
