// Stands for RecyclerView's DividerItemDecoration under its machine-made name: joined to the real
// one, with a vertical list's dividers.
package androidx.recyclerview.widget;

import android.content.Context;

public class r_2 extends DividerItemDecoration {
    public r_2(Context context) {
        super(context, VERTICAL);
    }
}
