// Stands for AndroidX preference's Preference.SummaryProvider (machine-renamed): joined to it;
// getSummary(p) = provideSummary(p).
package prefs;

import androidx.preference.Preference;

public interface SummaryProvider extends Preference.SummaryProvider<Preference> {
    CharSequence getSummary(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return getSummary(preference);
    }
}
