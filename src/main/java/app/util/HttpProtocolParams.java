/*
 * Looks up the element charset and the protocol version in HTTP parameters. When a key is unset,
 * it falls back to CharsetConstants.DEFAULT's name or to HttpVersions.DEFAULT.
 */
package app.util;

import charsets.CharsetConstants;
import checks.Preconditions;
import org.apache.http.params.d_2;
import protocol.HttpVersions;
import protocol.VersionInfo;

public abstract class HttpProtocolParams {

    public static String getProtocolCharset(d_2 params) {
        Preconditions.notNull(params, "HTTP parameters");
        String charset = (String) params.getParameter("http.protocol.element-charset");
        return charset == null ? CharsetConstants.DEFAULT.name() : charset;
    }


    public static VersionInfo getHttpVersion(d_2 params) {
        Preconditions.notNull(params, "HTTP parameters");
        Object ver = params.getParameter("http.protocol.version");
        if (ver == null) {
            return HttpVersions.DEFAULT;
        }
        // A stored value of any other type makes this cast throw ClassCastException.
        return (VersionInfo) ver;
    }
}
