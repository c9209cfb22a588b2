// Stands for Play services' flag registry store (zzc): the flag objects registered so far.
package store;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public class ItemStore {
    public final int kind;
    /** Registered objects, in registration order. */
    public final List<Object> items = Collections.synchronizedList(new ArrayList<>());

    public ItemStore(int kind) {
        this.kind = kind;
    }
}
