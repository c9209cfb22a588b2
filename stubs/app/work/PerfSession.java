// Stands for Firebase Performance's PerfSession (renamed): one performance session; toProtoArray
// turns a list into protos (null for an empty list).
package app.work;

import java.util.List;

import app.perfproto.PerfSessionProto;

public class PerfSession {
    public final String sessionId;
    public boolean verbose;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public PerfSessionProto toProto() {
        return new PerfSessionProto(sessionId, verbose);
    }

    public static PerfSessionProto[] toProtoArray(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSessionProto[] protos = new PerfSessionProto[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = sessions.get(i).toProto();
        }
        return protos;
    }
}
