// Stands for HTTP core's HttpVersion constants; DEFAULT is HTTP/1.1.
package protocol;

/**
 * The HTTP versions.
 */
public final class HttpVersions {
    public static final VersionInfo HTTP_1_0 = new VersionInfo("HTTP", 1, 0);
    public static final VersionInfo HTTP_1_1 = new VersionInfo("HTTP", 1, 1);
    public static final VersionInfo DEFAULT = HTTP_1_1;

    private HttpVersions() {
    }
}
