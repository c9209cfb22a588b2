package app.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Everything one colour picker dialog is built from, and what it reports to.
 */
public class ColorPickerConfig {
    public View contentView;
    public RecyclerView recyclerView;
    public AppCompatButton positiveButton;
    public AppCompatButton negativeButton;
    public WeakReference<Context> activityRef;
    public WeakReference<ColorPickerDialog> dialogRef;
    public boolean showTitle;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public String title;
    public String positiveText;
    public String negativeText;
    public int initialColor;
    public int columns = 5;
    public TypedArray colorArray;
    public ArrayList<ColorItem> colors;
    public ColorAdapter adapter;
    /** Told the picked colour (ColorChosenListener). */
    public Object callback;

    /** Receives the colour picked with the positive button. */
    public interface ColorChosenListener {
        void onColorChosen(int position, int color);
    }
}
