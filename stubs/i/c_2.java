// Stands for a machine-named list adapter of font names: each row shows the name in its typeface.
package i;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.fonts.FontProvider;

public class c_2 extends ArrayAdapter<String> {
    public final FontProvider fonts;

    public c_2(Context context, List<String> names, FontProvider fonts) {
        super(context, android.R.layout.simple_list_item_1, names);
        this.fonts = fonts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Typeface typeface = fonts == null ? null : fonts.getTypeface(getItem(position));
        if (typeface != null) view.setTypeface(typeface);
        return view;
    }
}
