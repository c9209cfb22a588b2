// Stands for AndroidX preference's Preference.SummaryProvider under its machine-made name
// (i = provideSummary); it is the real provider, so a Preference accepts it.
package C0;

import androidx.preference.Preference;

public interface l_2 extends Preference.SummaryProvider<Preference> {
    CharSequence i(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return i(preference);
    }
}
