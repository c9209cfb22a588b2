// Stands for the Mobile Ads SDK's AdError as a mediation adapter reports it: code b, domain c,
// message e; f() gives the error details parcel the ad listener takes.
package app.ads.bridge;

public class MediationError {
    public final int b;
    public final Object c;
    public final Object e;
    /** A cause, or null. */
    public final MediationError cause;

    public MediationError(int code, String message, String domain, MediationError cause) {
        this.b = code;
        this.e = message;
        this.c = domain;
        this.cause = cause;
    }

    /** The error as the details parcel (code, message, no response info). */
    public AdErrorDetails f() {
        return new AdErrorDetails(b, (String) e, null);
    }
}
