// Stands for Firebase In-App Messaging's ClientSignals proto under its machine-made name: C() =
// newBuilder, y = setAppVersion, z = setTimeZone, A = setPlatformVersion, B = setLanguageCode.
package D4;

import com.google.protobuf.v_2;

/**
 * Keeps four strings that the static setters fill after a null check; mergeFrom copies only
 * non-empty values, so an empty string never overwrites one already set.
 */
public final class b_2 implements v_2.Message {
    private static final b_2 DEFAULT = new b_2();

    public String appVersion = "";
    public String timeZone = "";
    public String platformVersion = "";
    public String languageCode = "";

    /** newBuilder. */
    public static v_2 C() {
        return new v_2(DEFAULT);
    }

    public static void y(b_2 message, String value) {
        value.getClass();
        message.appVersion = value;
    }

    public static void z(b_2 message, String value) {
        value.getClass();
        message.timeZone = value;
    }

    public static void A(b_2 message, String value) {
        value.getClass();
        message.platformVersion = value;
    }

    public static void B(b_2 message, String value) {
        value.getClass();
        message.languageCode = value;
    }

    @Override
    public v_2.Message copy() {
        b_2 copy = new b_2();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        b_2 source = (b_2) other;
        if (!source.appVersion.isEmpty()) {
            appVersion = source.appVersion;
        }
        if (!source.timeZone.isEmpty()) {
            timeZone = source.timeZone;
        }
        if (!source.platformVersion.isEmpty()) {
            platformVersion = source.platformVersion;
        }
        if (!source.languageCode.isEmpty()) {
            languageCode = source.languageCode;
        }
    }
}
