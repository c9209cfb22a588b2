/*
 * List adapter showing one radio button per category document, with the checked row chosen in one
 * of two ways. While selectedIndex is negative, a row is checked when its name matches
 * selectedItem's name, ignoring case. Once selectedIndex is 0 or more, only that position is
 * checked. Each button's click goes to a ClickHandler built with this adapter and the row's
 * document.
 */
package categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.galdetro.documentscanner.R;

import java.util.ArrayList;

import app.core.Document;
import ui.listeners.ClickHandler;

public final class CategoryRadioAdapter extends BaseAdapter {
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    public Document selectedItem;
    public int selectedIndex = -1;

    public CategoryRadioAdapter(Context context, ArrayList list, Document document) {
        this.items.addAll(list);
        this.selectedItem = document;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every row, so callers must read items
        // directly.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as is; only a missing view is inflated, with no parent.
            view = this.inflater.inflate(R.layout.category_radio_item, null);
        }
        Document document = (Document) this.items.get(i);
        AppCompatRadioButton appCompatRadioButton = view.findViewById(R.id.rbtn);
        appCompatRadioButton.setText(document.name);
        if (this.selectedIndex < 0) {
            Document document2 = this.selectedItem;
            // If selectedItem is also null, setChecked is not called and the button keeps whatever
            // state the view already had.
            if (document2 != null) {
                appCompatRadioButton.setChecked(document.name.equalsIgnoreCase(document2.name));
            }
        } else {
            appCompatRadioButton.setChecked(i == this.selectedIndex);
        }
        // The tag holds the row position.
        appCompatRadioButton.setTag(Integer.valueOf(i));
        appCompatRadioButton.setOnClickListener(new ClickHandler(1, this, document));
        return view;
    }
}
