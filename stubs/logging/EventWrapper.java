// Stands for ML Kit's log event wrapper around one built entry.
package logging;

import graph.TfGraph;

public final class EventWrapper {
    public final TfGraph details;
    public final int kind;

    public EventWrapper(TfGraph details, int kind) {
        this.details = details;
        this.kind = kind;
    }
}
