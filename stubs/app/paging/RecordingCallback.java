// Paging library internal (PagedList.Callback that records): keeps each change as three numbers
// in operations (code 0 changed, 1 inserted, 2 removed; position; count) to replay later.
package app.paging;

import java.util.ArrayList;

public class RecordingCallback {
    public final ArrayList<Integer> operations = new ArrayList<>();

    public void onChanged(int position, int count) {
        record(0, position, count);
    }

    public void onInserted(int position, int count) {
        record(1, position, count);
    }

    public void onRemoved(int position, int count) {
        record(2, position, count);
    }

    private void record(int code, int position, int count) {
        operations.add(code);
        operations.add(position);
        operations.add(count);
    }
}
