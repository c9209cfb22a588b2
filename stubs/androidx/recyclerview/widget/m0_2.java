// Stands for RecyclerView.ViewHolder under its machine-made name: joined to the real ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class m0_2 extends RecyclerView.ViewHolder {
    public m0_2(View itemView) {
        super(itemView);
    }
}
