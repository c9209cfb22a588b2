// Stands for HTTP core's ProtocolVersion: a protocol name with major and minor numbers.
package protocol;

/**
 * A protocol version, such as HTTP/1.1.
 */
public class VersionInfo {
    public final String protocol;
    public final int major;
    public final int minor;

    public VersionInfo(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo v = (VersionInfo) o;
        return protocol.equals(v.protocol) && major == v.major && minor == v.minor;
    }

    @Override
    public int hashCode() {
        return (protocol.hashCode() ^ (major * 100000)) ^ minor;
    }

    @Override
    public String toString() {
        return protocol + '/' + major + '.' + minor;
    }
}
