// Stands for Apache HttpCore's ProtocolVersion (machine-made name): joined to
// org.apache.http.ProtocolVersion.
package y9;

public class y_2 extends org.apache.http.ProtocolVersion {
    public y_2(String protocol, int major, int minor) {
        super(protocol, major, minor);
    }

    /** The same version under this name. */
    public static y_2 of(org.apache.http.ProtocolVersion version) {
        if (version == null || version instanceof y_2) {
            return (y_2) version;
        }
        return new y_2(version.getProtocol(), version.getMajor(), version.getMinor());
    }
}
