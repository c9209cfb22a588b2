// Stands for a library's fetch listener (renamed): told the entry and whether its fetch succeeded.
package scheduler;

import app.preference.PrefEntry;

public interface TaskListener {
    void onResult(PrefEntry entry, boolean successful);
}
