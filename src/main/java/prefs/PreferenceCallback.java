package prefs;

import androidx.preference.PreferenceManager;

import state.Category;

/**
 * A preference fragment that shows the preference dialogs itself and is their target fragment.
 */
public interface PreferenceCallback extends PreferenceManager.OnDisplayPreferenceDialogListener, Category {
}
