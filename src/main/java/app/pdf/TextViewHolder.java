/*
 * RecyclerView holder whose label stays null until callers assign it.
 */
package app.pdf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.m0_2;

public final class TextViewHolder extends m0_2 {
    public TextView label;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
