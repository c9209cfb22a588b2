/*
 * Dialog fragment that edits the four PDF margins of a PDFMarginsPreference. onBindDialogView
 * fills the top, right, bottom and left fields from the preference's current array. On a positive
 * close, onDialogClosed parses the fields and writes the result to the preference, to shared
 * preferences and to the preference's ContextHolder. marginValues only round-trips through the
 * saved-instance bundle, and the fields are filled from preference.margins instead.
 */
package com.galdetro.documentscanner.utilities.preferences;

import settings.PrefsHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.galdetro.documentscanner.R;

/**
 * Fragment to display PDFMarginsPreferenceDialog dialogs.
 */
public class PDFMarginsPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    public PDFMarginsPreference preference;
    public EditText topField;
    public EditText rightField;
    public EditText bottomField;
    public EditText leftField;
    public int[] marginValues;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.preference = (PDFMarginsPreference) getPreference();

        if (bundle == null) {
            // Holds a reference to the preference's shared default array, not a copy.
            marginValues = this.preference.defaultMargins;
        } else {
            marginValues = bundle.getIntArray("PDFMarginsPreferenceDialogFragment.value");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("PDFMarginsPreferenceDialogFragment.value", marginValues);
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        topField = view.findViewById(R.id.pdf_top_margin);
        rightField = view.findViewById(R.id.pdf_right_margin);
        bottomField = view.findViewById(R.id.pdf_bottom_margin);
        leftField = view.findViewById(R.id.pdf_left_margin);
        final int[] margins = preference.margins;
        // Only a four-element array fills the fields, and only when the layout provided topField;
        // otherwise the fields keep the layout's initial text.
        if (margins != null && margins.length == 4 && topField != null) {
            topField.setText(String.valueOf(margins[0]));
            rightField.setText(String.valueOf(margins[1]));
            bottomField.setText(String.valueOf(margins[2]));
            leftField.setText(String.valueOf(margins[3]));
        }
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            // Do nothing if the user canceled.
            return;
        }
        int[] margins;
        try {
            margins = new int[4];
            // Blank fields become 0, but parseInt receives the untrimmed text, so a value with
            // surrounding spaces throws. For inputs 10, empty, abc and 5, the abc field throws and
            // all four margins become 0.
            margins[0] = topField.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(topField.getText().toString());
            margins[1] = rightField.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(rightField.getText().toString());
            margins[2] = bottomField.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(bottomField.getText().toString());
            margins[3] = leftField.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(leftField.getText().toString());
        } catch (Exception ignored) {
            // Catching Exception also covers a field that was never bound, which likewise resets
            // every margin to 0.
            margins = new int[]{0, 0, 0, 0};
        }
        ((PDFMarginsPreference) getPreference()).setMargins(margins);
        // Shared preferences are written only while the fragment is attached. A negative top
        // stored here makes PDFMarginsPreference fall back to its attribute defaults the next time
        // it is constructed.
        if (getActivity() != null) {
            final SharedPreferences.Editor edit = PrefsHelper.getPrefs(getActivity()).edit();
            edit.putInt("pdf_top_margin", margins[0]);
            edit.putInt("pdf_right_margin", margins[1]);
            edit.putInt("pdf_bottom_margin", margins[2]);
            edit.putInt("pdf_left_margin", margins[3]);
            edit.apply();
        }
        // ContextHolder.putInt takes the value first and the key second.
        preference.prefs.putInt(margins[0], "pdf_top_margin");
        preference.prefs.putInt(margins[1], "pdf_right_margin");
        preference.prefs.putInt(margins[2], "pdf_bottom_margin");
        preference.prefs.putInt(margins[3], "pdf_left_margin");
        // setMargins has already stored this array, so this repeat assignment sends no
        // notifications.
        preference.margins = margins;
    }
}
