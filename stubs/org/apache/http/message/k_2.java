// Stands for Apache HttpCore's BasicRequestLine (machine-made name): joined to
// org.apache.http.message.BasicRequestLine; C = method, q = protocol version.
package org.apache.http.message;

import org.apache.http.ProtocolVersion;

public class k_2 extends BasicRequestLine {
    public final String C;
    public final y9.y_2 q;
    public final String E;

    public k_2(String method, String uri, ProtocolVersion version) {
        super(method, uri, version);
        this.C = method;
        this.E = uri;
        this.q = y9.y_2.of(version);
    }
}
