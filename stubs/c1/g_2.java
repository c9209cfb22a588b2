// Stands for androidx.work.Data under its machine-made name: b is Data.EMPTY.
package c1;

import androidx.work.Data;

public final class g_2 {
    public static final g_2 b = new g_2(Data.EMPTY);

    public final Data data;

    public g_2(Data data) {
        this.data = data;
    }
}
