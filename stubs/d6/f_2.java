// Stands for Firebase In-App Messaging's ClientAppInfo proto under its machine-made name: B() =
// newBuilder, y = setGmpAppId, z = setAppInstanceId, A = setAppInstanceIdToken.
package d6;

import com.google.protobuf.v_2;

public final class f_2 implements v_2.Message {
    private static final f_2 DEFAULT = new f_2();

    public String gmpAppId = "";
    public String appInstanceId = "";
    public String appInstanceIdToken = "";

    /** newBuilder. */
    public static v_2 B() {
        return new v_2(DEFAULT);
    }

    public static void y(f_2 message, String value) {
        value.getClass();
        message.gmpAppId = value;
    }

    public static void z(f_2 message, String value) {
        value.getClass();
        message.appInstanceId = value;
    }

    public static void A(f_2 message, String value) {
        value.getClass();
        message.appInstanceIdToken = value;
    }

    @Override
    public v_2.Message copy() {
        f_2 copy = new f_2();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        f_2 source = (f_2) other;
        if (!source.gmpAppId.isEmpty()) {
            gmpAppId = source.gmpAppId;
        }
        if (!source.appInstanceId.isEmpty()) {
            appInstanceId = source.appInstanceId;
        }
        if (!source.appInstanceIdToken.isEmpty()) {
            appInstanceIdToken = source.appInstanceIdToken;
        }
    }
}
