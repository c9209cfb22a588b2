/*
 * A dialog-backed preference that keeps an in-memory password value and uses it to enable or
 * disable dependent preferences. Every constructor delegates to initFromAttributes, which reads
 * the confirm flag and two hint strings from styled attributes, loads the stored password from
 * preferences and sets the dialog layout. Each place that changes passwordValue checks
 * shouldDisableDependents before and after the change and calls notifyDependencyChange only when
 * the answer flips. The value is carried through ConfirmPasswordSavedState only while the
 * preference is not persistent.
 */
package com.galdetro.documentscanner.utilities.preferences;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;

import androidx.preference.DialogPreference;

import app.scan.callbacks.ThemeAttrIds;

import state.ConfirmPasswordSavedState;

public class ConfirmPasswordPreference extends DialogPreference {
    public Context context;
    /**
     * Read once at construction from the doc_password_key entry, defaulting to an empty string;
     * nothing in this class refreshes it later.
     */
    public String savedPassword;
    public Boolean requireConfirm = false;
    public String firstHint;
    public String secondHint;
    /**
     * Null or empty counts as no password and, through shouldDisableDependents, keeps dependents
     * disabled.
     */
    public String passwordValue;
    public ContextHolder prefs;

    public ConfirmPasswordPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initFromAttributes(context, attrs, defStyle, defStyleRes);
    }

    public ConfirmPasswordPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        initFromAttributes(context, attrs, defStyle, 0);
    }

    public ConfirmPasswordPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs, 0, 0);
    }

    public ConfirmPasswordPreference(Context context) {
        super(context, null);
        initFromAttributes(context, null, 0, 0);
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state2) {
        // Requires an exact class match, so any other state, including a subclass, is handed to
        // the base class unchanged.
        if (state2.getClass().equals(ConfirmPasswordSavedState.class)) {
            ConfirmPasswordSavedState myState = (ConfirmPasswordSavedState) state2;
            super.onRestoreInstanceState(myState.getSuperState());
            String value = myState.value;
            // Taking the before value first means a restore from null to a non-empty password
            // enables dependents, while restoring the same emptiness sends no notification.
            final boolean wasBlocking = shouldDisableDependents();
            passwordValue = value;
            final boolean isBlocking = shouldDisableDependents();
            if (isBlocking != wasBlocking) {
                notifyDependencyChange(isBlocking);
            }
        } else {
            super.onRestoreInstanceState(state2);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Marks the base method as called, which the preference framework checks for, without
        // calling super.
        // The base method marks itself called, which the preference framework checks for.
        final AbsSavedState superState = (AbsSavedState) super.onSaveInstanceState();
        // When persistent, only the base state is returned and passwordValue is not saved.
        if (isPersistent()) {
            return superState;
        }
        final ConfirmPasswordSavedState myState = new ConfirmPasswordSavedState(superState);
        myState.value = this.passwordValue;
        return myState;
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        final boolean wasBlocking = shouldDisableDependents();
        // The supplied default is ignored and the value always starts cleared, so dependents end
        // up disabled and are notified only if they were enabled before.
        passwordValue = null;
        final boolean isBlocking = shouldDisableDependents();
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking);
        }
    }

    @Override
    public final boolean shouldDisableDependents() {
        // Dependents stay disabled while no password is set
        return TextUtils.isEmpty(this.passwordValue) || super.shouldDisableDependents();
    }

    public final void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Values are read by position in ThemeAttrIds.buttonAttrs: 0 is the confirm flag, 1 the
        // first hint and 2 the second hint; the array must be recycled once read.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, ThemeAttrIds.buttonAttrs, defStyleAttr, defStyleRes);
        this.context = context;
        prefs = new ContextHolder(context);
        this.requireConfirm = attributes.getBoolean(0, this.requireConfirm);
        this.firstHint = attributes.getString(1);
        this.secondHint = attributes.getString(2);
        this.savedPassword = prefs.getString("doc_password_key", "");
        attributes.recycle();
        setDialogLayoutResource(R.layout.dialog_confirm_password);
    }

}
