// Stands for androidx Preference.SummaryProvider (renamed): the summary shown for a preference.
package prefs;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
