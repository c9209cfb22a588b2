// Stands for the Firebase transport runtime's TransportContext: a backend name, optional extras and
// the priority at which its events are sent (the event store keys its rows by these).
package events;

import encoding.Priority;
import java.util.Arrays;

/**
 * Identifies where and how urgently a batch of transport events goes.
 */
public final class DocumentPage {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public DocumentPage(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** Same context with another priority. */
    public DocumentPage withPriority(Priority newPriority) {
        return new DocumentPage(backendName, extras, newPriority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentPage)) {
            return false;
        }
        DocumentPage other = (DocumentPage) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras)
                && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }
}
