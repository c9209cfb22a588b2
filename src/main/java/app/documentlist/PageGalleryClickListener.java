/*
 * One click handler serves the page editor's buttons, with the mode given at construction choosing
 * the action. Most modes act on the fragment's selected text entity and do nothing when none is
 * selected. Those modes grow or shrink its size, recolour it through a colour picker dialog, or
 * remove it. The default mode removes a selected sticker instead. Other modes go back, open a font
 * list dialog or open the text editor. Size changes are written into the entity's TextStyle and
 * followed by updateEntity and a redraw of the motion view.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.utilities.add_text.MotionView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import E7.m_2;

import app.colorpicker.ColorAdapter;
import app.colorpicker.ColorItem;
import app.colorpicker.ColorPickerClickListener;
import app.colorpicker.ColorPickerConfig;
import app.colorpicker.ColorPickerDialog;
import app.dialogs.DialogItemClickListener;
import app.entities.MotionEntity;
import app.entities.StickerEntity;
import app.entities.TextEntity;
import app.entities.TextEntityData;
import app.entities.TextStyle;
import app.fonts.FontProvider;
import app.tasks.FragmentTask;
import app.units.DimensionUtils;

import i.c_2;
import i.f_2;

import p0.w_2;

public final class PageGalleryClickListener implements View.OnClickListener {
    /**
     * 0 back, 1 larger text, 2 smaller text, 3 colour, 4 font, 5 text editor, 6 remove text,
     * anything else remove sticker.
     */
    public final int mode;
    public final DocumentPagesGalleryFragment fragment;

    public PageGalleryClickListener(DocumentPagesGalleryFragment pages, int i) {
        this.mode = i;
        this.fragment = pages;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                DocumentPagesGalleryFragment pages = this.fragment;
                TextEntity current = pages.getSelectedTextEntity();
                if (current != null) {
                    ((TextEntityData) current.data).style.size += 0.008f;
                    current.updateEntity(true);
                    pages.motionView.invalidate();
                    return;
                }
                return;
            case 2:
                DocumentPagesGalleryFragment pages2 = this.fragment;
                TextEntity current2 = pages2.getSelectedTextEntity();
                if (current2 != null) {
                    TextStyle style = ((TextEntityData) current2.data).style;
                    // Shrinking stops at 0.01. From 0.075 a click gives 0.067, but from 0.015 it
                    // would give 0.007, so the size stays 0.015. The entity is still updated and
                    // redrawn either way.
                    float f = style.size - 0.008f;
                    if (f >= 0.01f) {
                        style.size = f;
                    }
                    current2.updateEntity(true);
                    pages2.motionView.invalidate();
                    return;
                }
                return;
            case 3:
                DocumentPagesGalleryFragment pages3 = this.fragment;
                TextEntity current3 = pages3.getSelectedTextEntity();
                if (current3 != null) {
                    // The text's current colour seeds the picker. The dialog is assembled by hand
                    // in four steps. Views from color_picker_dialog go into a ColorPickerConfig.
                    // Colours come from R.array.text_colors. A ColorAdapter in a five-column grid
                    // shows them.
                    int color = ((TextEntityData) current3.data).style.color;
                    Context context = pages3.host;
                    ColorPickerConfig config = new ColorPickerConfig();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // position is reused below as the index of the preselection loop.
                    int position = 0;
                    View inflate = inflater.inflate(R.layout.color_picker_dialog, null, false);
                    config.contentView = inflate;
                    RelativeLayout titleLayout = (RelativeLayout) inflate.findViewById(R.id.color_picker_title_layout);
                    config.recyclerView = (RecyclerView) inflate.findViewById(R.id.color_picker_recycler);
                    LinearLayout buttonLayout = (LinearLayout) inflate.findViewById(R.id.color_picker_buttons);
                    config.positiveButton = (AppCompatButton) inflate.findViewById(R.id.color_picker_positive);
                    config.negativeButton = (AppCompatButton) inflate.findViewById(R.id.color_picker_negative);
                    // The config keeps only a weak reference to the host and reads it back twice
                    // below. If the reference is cleared, the colours are not loaded and the
                    // dialog is not built.
                    WeakReference<Context> activityRef = new WeakReference<>(context);
                    config.activityRef = activityRef;
                    config.showTitle = true;
                    config.paddingBottom = 5;
                    config.paddingRight = 5;
                    config.paddingTop = 5;
                    config.paddingLeft = 5;
                    config.title = context.getString(R.string.color_picker_title);
                    config.negativeText = context.getString(R.string.color_picker_cancel);
                    config.positiveText = context.getString(R.string.color_picker_ok);
                    // The text's current colour is preselected. Zero would mean no preselected
                    // swatch, because the selection loop below is skipped for 0.
                    config.initialColor = color;
                    config.columns = 5;
                    // This replaces the generic title set just above, so the dialog shows the text
                    // colour title.
                    config.title = pages3.host.getResources().getString(R.string.text_color_title);
                    Context refContext = activityRef.get();
                    if (refContext != null) {
                        // Each colour in the array becomes one ColorItem, in array order. An entry
                        // with no colour reads as 0 through getColor's fallback.
                        config.colorArray = refContext.getResources().obtainTypedArray(R.array.text_colors);
                        config.colors = new ArrayList<>();
                        for (int index = 0; index < config.colorArray.length(); index++) {
                            config.colors.add(new ColorItem(config.colorArray.getColor(index, 0)));
                        }
                    }
                    WeakReference<Context> weakReference = config.activityRef;
                    if (weakReference != null) {
                        // The host must be an Activity, since the context is cast here. Without
                        // one the dialog is not built, but the callback below is still attached.
                        Activity activity = (Activity) weakReference.get();
                        if (activity != null) {
                            ArrayList<ColorItem> currentColors = config.colors;
                            // The colour list is loaded again only if the first load left it null
                            // or empty.
                            if (currentColors == null || currentColors.isEmpty()) {
                                Context reloadContext = weakReference.get();
                                if (reloadContext != null) {
                                    config.colorArray = reloadContext.getResources().obtainTypedArray(R.array.text_colors);
                                    config.colors = new ArrayList<>();
                                    for (int index = 0; index < config.colorArray.length(); index++) {
                                        config.colors.add(new ColorItem(config.colorArray.getColor(index, 0)));
                                    }
                                }
                            }
                            View view2 = config.contentView;
                            AppCompatTextView title = (AppCompatTextView) view2.findViewById(R.id.color_picker_title);
                            String str = config.title;
                            if (str != null) {
                                title.setText(str);
                                title.setPadding(DimensionUtils.dpToPx(0.0f, activity), DimensionUtils.dpToPx(0.0f, activity), DimensionUtils.dpToPx(0.0f, activity), DimensionUtils.dpToPx(0.0f, activity));
                            }
                            ColorPickerDialog dialog = new ColorPickerDialog(activity, 0);
                            dialog.contentView = view2;
                            dialog.f().f(1);
                            // The config holds the dialog only weakly; the show step below reads
                            // it back and skips showing if it is gone.
                            config.dialogRef = new WeakReference<>(dialog);
                            GridLayoutManager layoutManager = new GridLayoutManager(activity, config.columns);
                            RecyclerView recyclerView = config.recyclerView;
                            recyclerView.setLayoutManager(layoutManager);
                            ArrayList<ColorItem> colors = config.colors;
                            ColorAdapter adapter = new ColorAdapter();
                            // selectedPosition -1 means no swatch is chosen until the loop below
                            // finds the current colour.
                            adapter.selectedPosition = -1;
                            adapter.tickColor = -1;
                            adapter.marginLeft = 0;
                            adapter.marginRight = 0;
                            adapter.marginTop = 3;
                            adapter.marginBottom = 3;
                            adapter.buttonWidth = -1;
                            adapter.buttonHeight = -1;
                            adapter.colors = colors;
                            config.adapter = adapter;
                            recyclerView.setAdapter(adapter);
                            int paddingTop = config.paddingTop;
                            int paddingRight = config.paddingRight;
                            int paddingLeft = config.paddingLeft;
                            int paddingBottom = config.paddingBottom;
                            // With the 5 dp paddings set above, this branch always runs. The
                            // swatch margins become dpToPx(5) on each side, replacing the
                            // marginTop and marginBottom of 3 set earlier.
                            if (paddingBottom != 0 || paddingLeft != 0 || paddingRight != 0 || paddingTop != 0) {
                                ColorAdapter colorAdapter = config.adapter;
                                int left = DimensionUtils.dpToPx(paddingLeft, activity);
                                int top = DimensionUtils.dpToPx(paddingTop, activity);
                                int right = DimensionUtils.dpToPx(paddingRight, activity);
                                int bottom = DimensionUtils.dpToPx(paddingBottom, activity);
                                colorAdapter.marginLeft = left;
                                colorAdapter.marginRight = right;
                                colorAdapter.marginTop = top;
                                colorAdapter.marginBottom = bottom;
                            }
                            int i3 = config.initialColor;
                            // Every swatch whose colour equals the initial one is checked and
                            // notified. With duplicates in the array, the last match ends as
                            // selectedPosition. Example: for colours [red, black, black] and black
                            // text, items 1 and 2 are checked and selectedPosition ends at 2.
                            if (i3 != 0) {
                                ColorAdapter colorAdapter = config.adapter;
                                while (true) {
                                    ArrayList<ColorItem> items = colorAdapter.colors;
                                    if (position >= items.size()) {
                                        break;
                                    }
                                    ColorItem item = items.get(position);
                                    if (item.color == i3) {
                                        item.checked = true;
                                        colorAdapter.selectedPosition = position;
                                        colorAdapter.notifyItemChanged(position);
                                        colorAdapter.selectedColor = i3;
                                    }
                                    position++;
                                }
                            }
                            String str2 = config.positiveText;
                            AppCompatButton positiveButton = config.positiveButton;
                            positiveButton.setText(str2);
                            String str3 = config.negativeText;
                            AppCompatButton negativeButton = config.negativeButton;
                            negativeButton.setText(str3);
                            // Mode 0 of ColorPickerClickListener goes on the positive button and
                            // mode 1 on the negative one, and both share this config.
                            positiveButton.setOnClickListener(new ColorPickerClickListener(config, 0));
                            negativeButton.setOnClickListener(new ColorPickerClickListener(config, 1));
                            WeakReference<ColorPickerDialog> weakReference2 = config.dialogRef;
                            if (weakReference2 != null) {
                                Dialog create = weakReference2.get();
                                // Nothing is shown while the activity is finishing. The window is
                                // sized after show(): width and height -2 are WRAP_CONTENT, so the
                                // dialog wraps its content.
                                if (create != null && !activity.isFinishing()) {
                                    create.show();
                                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                    params.copyFrom(create.getWindow().getAttributes());
                                    params.width = -2;
                                    params.height = -2;
                                    create.getWindow().setAttributes(params);
                                }
                            }
                        }
                    }
                    // The callback is attached only after the dialog has been built and shown.
                    config.callback = new FragmentTask(pages3, 17);
                    config.initialColor = color;
                    return;
                }
                return;
            case 4:
                DocumentPagesGalleryFragment pages4 = this.fragment;
                // The font list comes from the fragment's loadingOverlay, which also serves as the
                // FontProvider. The same list feeds both the dialog's adapter and the mode-3
                // DialogItemClickListener.
                ArrayList fonts = (ArrayList) pages4.loadingOverlay.fonts;
                w_2 host = pages4.host;
                FontProvider fontProvider = pages4.loadingOverlay;
                c_2 fontAdapter = new c_2(host, fonts, fontProvider);
                m_2 builder = new m_2(pages4.host);
                f_2 alertParams = (f_2) builder.C;
                // The dialog's text is R.string.select_font, fetched through the builder's
                // context.
                alertParams.d = alertParams.a.getText(R.string.select_font);
                DialogItemClickListener listener = new DialogItemClickListener(3, pages4, fonts, false);
                alertParams.m = fontAdapter;
                alertParams.n = listener;
                builder.j().show();
                return;
            case 5:
                this.fragment.openTextEditor();
                return;
            case 6:
                DocumentPagesGalleryFragment pages5 = this.fragment;
                TextEntity current4 = pages5.getSelectedTextEntity();
                if (current4 != null) {
                    MotionView motionView = pages5.motionView;
                    // Removing the entity from the list and clearing the selection drops both the
                    // text and its selected state.
                    motionView.entities.remove(current4);
                    motionView.selectEntity(null);
                    return;
                }
                return;
            default:
                MotionView motionView3 = this.fragment.motionView;
                // A sticker counts as selected only if the motion view exists and its selected
                // entity is a StickerEntity. A selected text entity is left alone.
                StickerEntity selectedEntity = (motionView3 == null || !(motionView3.getSelectedEntity() instanceof StickerEntity)) ? null : (StickerEntity) this.fragment.motionView.getSelectedEntity();
                if (selectedEntity != null) {
                    MotionView motionView2 = this.fragment.motionView;
                    motionView2.entities.remove(selectedEntity);
                    motionView2.selectEntity(null);
                    return;
                }
                return;
        }
    }
}
