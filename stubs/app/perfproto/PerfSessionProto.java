// Stands for Firebase Performance's PerfSession proto (renamed): a session id and whether gauges
// were verbose in it.
package app.perfproto;

public final class PerfSessionProto {
    public final String sessionId;
    public final boolean verbose;

    public PerfSessionProto(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
