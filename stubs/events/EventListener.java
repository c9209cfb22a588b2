// Stands for a library's event listener (renamed): told of events by code, and of records.
package events;

import java.io.Serializable;

public interface EventListener {
    void handleEvent(int code, Serializable data);

    void onRecord(long id, String data);
}
