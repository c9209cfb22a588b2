// Stands for play-services-base's Preconditions and ApiExceptionUtil.
package gmsutil;

import com.google.android.gms.common.api.Status;

public final class GmsUtils {
    private GmsUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** ApiException: the status code and message of a failed status. */
    public static Exception toException(Status status) {
        return new Exception(status.B + ": " + (status.C == null ? "" : status.C));
    }
}
