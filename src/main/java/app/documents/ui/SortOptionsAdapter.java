/*
 * Supplies the rows of a radio-button list of six sort choices, labelled from string resources and
 * coded 0 to 5. Until selectedIndex is set, the row whose code matches the option loaded from the
 * saved DOCS_SORT_BY_INDEX preference is checked. Once selectedIndex is set, the row at that index
 * is checked instead. Each radio button is tagged with its position, and its clicks go to a
 * ClickListenerDispatcher that holds the row's option.
 */
package app.documents.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.paging.ContextHolder;
import app.scan.callbacks.ClickListenerDispatcher;

import com.galdetro.documentscanner.R;

import java.util.ArrayList;

public final class SortOptionsAdapter extends BaseAdapter {

    public final ArrayList<SortOption> options;
    public final LayoutInflater inflater;
    /**
     * -1 means no row has been picked in this list yet, so getView falls back to selectedOption.
     */
    public int selectedIndex = -1;
    public final ContextHolder preferences;
    public SortOption selectedOption;

    public SortOptionsAdapter(Context context) {

        this.preferences = new ContextHolder(context);

        ArrayList<SortOption> arrayList = new ArrayList<>();
        // List order matches the codes, so index n holds code n and the saved index can pick the
        // option directly.
        arrayList.add(new SortOption(context.getResources().getString(R.string.name), 0));
        arrayList.add(new SortOption(context.getResources().getString(R.string.date), 1));
        arrayList.add(new SortOption(context.getResources().getString(R.string.pages), 2));
        arrayList.add(new SortOption(context.getResources().getString(R.string.date_updated), 3));
        arrayList.add(new SortOption(context.getResources().getString(R.string.file_size), 4));
        arrayList.add(new SortOption(context.getResources().getString(R.string.file_type), 5));
        this.options = arrayList;
        // The stored "DOCS_SORT_BY_INDEX" defaults to 0, updated newest first. It must lie in 0..5
        // or get throws.
        this.selectedOption = this.options.get(this.preferences.getInt(0, "DOCS_SORT_BY_INDEX"));
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.options.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.options.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row view is reused, and only its text, checked state, tag and listener are
        // rewritten.
        if (view == null) {
            view = this.inflater.inflate(R.layout.doc_sort_options_item, null);
        }

        SortOption option = this.options.get(position);
        AppCompatRadioButton sortOptionRadio = (AppCompatRadioButton) view.findViewById(R.id.sort_option_radio);
        sortOptionRadio.setText(option.label);
        int selected = this.selectedIndex;
        boolean checked = false;
        // With no pick and no saved option, setChecked is not called, so the checked state stays
        // as the recycled view had it.
        if (selected < 0) {
            if (this.selectedOption != null) {
                if (option.value == this.selectedOption.value) {
                    checked = true;
                }
                sortOptionRadio.setChecked(checked);
            }
        } else {
            if (position == selected) {
                checked = true;
            }
            sortOptionRadio.setChecked(checked);
        }
        sortOptionRadio.setTag(Integer.valueOf(position));
        sortOptionRadio.setOnClickListener(new ClickListenerDispatcher(3, this, option));
        return view;
    }
}
