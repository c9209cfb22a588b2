package state;

import androidx.preference.DialogPreference;

/**
 * The fragment a preference dialog looks its preference up in (the dialog's target fragment).
 */
public interface Category extends DialogPreference.TargetFragment {
}
