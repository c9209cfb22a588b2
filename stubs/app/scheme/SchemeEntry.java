// Stands for Apache HttpClient's Scheme (renamed; the real one is final): a scheme name, its
// default port and whether its connections are layered (TLS).
package app.scheme;

public final class SchemeEntry {
    public final String name;
    public final int defaultPort;
    public final boolean layered;

    public SchemeEntry(String name, int defaultPort, boolean layered) {
        this.name = name;
        this.defaultPort = defaultPort;
        this.layered = layered;
    }
}
