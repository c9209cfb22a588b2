// Stand-in for the Mobile Ads SDK's AdError details (zze): error code, message, response info.
package app.ads.bridge;

public class AdErrorDetails {
    public final int code;
    public final String message;
    public final Object responseInfo;

    public AdErrorDetails(int code, String message, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }
}
