/*
 * Shows the password dialog for a ConfirmPasswordPreference. onCreate captures the preference's
 * title, button texts and message, finds the hosting activity and stores the target fragment in a
 * static field. onCreateDialog then builds the alert with DialogBuilder and, through
 * onBindDialogView, clears both inputs and applies the preference's hints. onResume replaces the
 * positive button's click handling with a ClickListenerDispatcher, so tapping it no longer goes
 * through the dialog's default dismiss path. On dismiss, onDialogClosed asks the settings fragment
 * to refresh its password preference.
 */
package com.galdetro.documentscanner.utilities.preferences;

import dialogs.DialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.SettingsActivity;

import alert.AlertParams;
import alert.HostActivity;

import app.scan.callbacks.ClickListenerDispatcher;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import state.Category;

/**
 * Fragment to display ConfirmPasswordPreferenceDialog dialogs.
 */
public class ConfirmPasswordPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    public ConfirmPasswordPreference preference;
    public TextInputEditText passwordInput;
    public TextInputLayout confirmLayout;
    public TextInputEditText confirmInput;
    public CharSequence dialogTitle;
    public String dialogMessage;
    public String positiveText;
    public String negativeText;
    /**
     * Round-trips through the saved-instance bundle under the
     * ConfirmPasswordPreferenceDialogFragment.value key and starts as null on a fresh creation.
     */
    public String savedValue;
    /**
     * Only BUTTON_POSITIVE here makes onDismiss report a positive close.
     */
    public int dialogResult;
    public HostActivity listener;
    /**
     * Static, so every instance shares it and it holds the target fragment of the most recently
     * created dialog.
     */
    public static Category settingsFragment;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.preference = (ConfirmPasswordPreference) getPreference();

        if (bundle == null) {
            this.savedValue = null;
        } else {
            this.savedValue = bundle.getString("ConfirmPasswordPreferenceDialogFragment.value");
        }

        dialogTitle = preference.getDialogTitle();
        positiveText = (String) preference.getPositiveButtonText();
        negativeText = (String) preference.getNegativeButtonText();
        dialogMessage = (String) preference.getDialogMessage();

        // Find the host activity in the context chain
        final Class<?> callbackClass = HostActivity.class;
        for (Context context = getActivity(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (callbackClass.isInstance(context)) {
                listener = (HostActivity) context;
                break;
            }
        }
        // The target fragment must be a SettingsActivity.SettingsFragment, since onDialogClosed
        // casts it to that type.
        settingsFragment = (Category) getTargetFragment();
    }

    @Override
    public final void onResume() {
        // The base onResume only sets the framework's super-call flag.
        super.onResume();
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Set in onResume because the dialog is already shown by then and its buttons exist;
            // the listener is set again on each resume.
            positiveButton.setOnClickListener(new ClickListenerDispatcher(8, this, dialog));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ConfirmPasswordPreferenceDialogFragment.value", this.savedValue);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Reset on every build, so a dialog dismissed by back, an outside touch or the negative
        // button counts as cancelled unless dialogResult is later set to BUTTON_POSITIVE.
        dialogResult = DialogInterface.BUTTON_NEGATIVE;
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = (AlertParams) builder.params;
        params.mTitle = dialogTitle;
        builder.setPositiveButton(positiveText, this);
        params.mNegativeButtonText = negativeText;
        params.mNegativeButtonListener = this;
        final View contentView = onCreateDialogView(activity);
        if (contentView != null) {
            onBindDialogView(contentView);
            params.mView = contentView;
        } else {
            params.mMessage = dialogMessage;
        }
        final Dialog dialog = builder.create();
        // needInputMethod focuses passwordInput, so it relies on onBindDialogView having run,
        // which happens only when a content view was inflated.
        if (needInputMethod()) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogClosed(DialogInterface.BUTTON_POSITIVE == dialogResult);
    }

    @Override
    public final boolean needInputMethod() {
        passwordInput.requestFocus();
        return true;
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        passwordInput = view.findViewById(R.id.passwordInput);
        passwordInput.setText("");
        confirmInput = view.findViewById(R.id.confirmInput);
        confirmInput.setText("");
        final TextInputLayout passwordLayout = view.findViewById(R.id.passwordLayout);
        passwordLayout.setHint(preference.firstHint);
        confirmLayout = view.findViewById(R.id.confirmLayout);
        confirmLayout.setHint(preference.secondHint);
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) settingsFragment;
        fragment.setupPasswordPreference();
        if (positiveResult) {
            // Focus is cleared only on a positive close, while the settings refresh above runs on
            // every close.
            passwordInput.clearFocus();
        }
    }
}
