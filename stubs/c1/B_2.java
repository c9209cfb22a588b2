// Stands for androidx.work.WorkInfo under its machine-made name: a = id, b = state (the
// WorkInfo.State ordinal + 1: 1 enqueued, 2 running, 3 succeeded, 4 failed, 5 blocked, 6 cancelled),
// c = tags.
package c1;

import androidx.work.WorkInfo;

import java.util.Set;
import java.util.UUID;

public class B_2 {
    public final UUID a;
    public final int b;
    public final Set c;

    public B_2(UUID id, int state, Set tags) {
        this.a = id;
        this.b = state;
        this.c = tags;
    }

    public B_2(WorkInfo info) {
        this(info.getId(), info.getState().ordinal() + 1, info.getTags());
    }
}
