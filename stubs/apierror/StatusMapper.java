// Stands for play-services-base's ApiExceptionMapper: maps a failed status to an exception.
package apierror;

import com.google.android.gms.common.api.Status;

public final class StatusMapper {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    public Exception getException(Status status) {
        return gmsutil.GmsUtils.toException(status);
    }
}
