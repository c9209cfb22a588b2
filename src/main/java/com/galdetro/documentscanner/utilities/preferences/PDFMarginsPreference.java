/*
 * A non-persistent dialog preference holding four PDF page margins as an int array in top, right,
 * bottom, left order. initFromAttributes loads the margins from shared preferences, falls back to
 * defaults from styled attributes, and sets the dialog layout. setMargins is the path for
 * replacing the array: it notifies dependents when their disabled state flips and always calls
 * notifyChanged so the preference redraws. Because persistence is switched off at construction,
 * the array is carried across configuration changes in PDFMarginsSavedState.
 */
package com.galdetro.documentscanner.utilities.preferences;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;

import settings.PrefsHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;

import androidx.preference.DialogPreference;

import app.scan.callbacks.ThemeAttrIds;

import state.PDFMarginsSavedState;

public class PDFMarginsPreference extends DialogPreference {
    /**
     * A shared all-zero array that setMargins stores by reference, so it must not be modified in
     * place.
     */
    public final int[] defaultMargins = {0, 0, 0, 0};
    public int[] margins;
    public ContextHolder prefs;

    public PDFMarginsPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initFromAttributes(context, attrs, defStyle, defStyleRes);
    }

    public PDFMarginsPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        initFromAttributes(context, attrs, defStyle, 0);
    }

    public PDFMarginsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs, 0, 0);
    }

    public PDFMarginsPreference(Context context) {
        super(context, null);
        initFromAttributes(context, null, 0, 0);
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state2) {
        if (state2.getClass().equals(PDFMarginsSavedState.class)) {
            PDFMarginsSavedState myState = (PDFMarginsSavedState) state2;
            super.onRestoreInstanceState(myState.getSuperState());
            setMargins(myState.value);
        } else {
            super.onRestoreInstanceState(state2);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The base method marks itself called, which the preference framework checks for.
        final AbsSavedState superState = (AbsSavedState) super.onSaveInstanceState();
        if (isPersistent()) {
            return superState;
        }
        final PDFMarginsSavedState myState = new PDFMarginsSavedState(superState);
        myState.value = this.margins;
        return myState;
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        // Replaces whatever initFromAttributes loaded with all zeros, and the default passed in is
        // ignored.
        setMargins(this.defaultMargins);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Set first, so onSaveInstanceState wraps the margins in PDFMarginsSavedState instead of
        // returning only the base state.
        setPersistent(false);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, ThemeAttrIds.cardAttrs, defStyleAttr, defStyleRes);
        this.prefs = new ContextHolder(context);
        // Attribute positions in ThemeAttrIds.cardAttrs are 0 bottom, 1 left, 2 right and 3 top,
        // each defaulting to 0.
        int leftDefault = attributes.getInt(1, 0);
        int rightDefault = attributes.getInt(2, 0);
        int topDefault = attributes.getInt(3, 0);
        int bottomDefault = attributes.getInt(0, 0);
        // This local SharedPreferences shadows the ContextHolder field of the same name.
        SharedPreferences prefs = context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE);
        // A missing key reads as 0, which passes this test, so attribute defaults are used only
        // when a negative top margin was stored. With nothing stored the result is {0, 0, 0, 0},
        // while a stored top of -1 selects the attribute values instead.
        if (prefs.getInt("pdf_top_margin", 0) >= 0) {
            margins = new int[]{prefs.getInt("pdf_top_margin", 0), prefs.getInt("pdf_right_margin", 0), prefs.getInt("pdf_bottom_margin", 0), prefs.getInt("pdf_left_margin", 0)};
        } else {
            margins = new int[]{topDefault, rightDefault, bottomDefault, leftDefault};
        }
        attributes.recycle();
        setDialogLayoutResource(R.layout.dialog_pdf_margins);
    }

    public final void setMargins(int[] newMargins) {
        final boolean wasBlocking = shouldDisableDependents();
        this.margins = newMargins;
        final boolean isBlocking = shouldDisableDependents();
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking);
        }
        notifyChanged();
    }
}
