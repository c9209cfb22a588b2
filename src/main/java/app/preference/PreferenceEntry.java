/*
 * Immutable pair of a string key and a nullable Long value, compared by both fields, so equal
 * entries give equal hash codes and the same text form.
 */
package app.preference;

import checks.Preconditions;

public final class PreferenceEntry {

    public final String key;


    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PreferenceEntry)) return false;
        PreferenceEntry preference = (PreferenceEntry) obj;
        String key2 = preference.key;
        if (!Preconditions.areEqual(key, key2)) return false;
        if (!Preconditions.areEqual(value, preference.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a null value; for example, key hash 1 and value 5L give 1 * 31 + 5 = 36.
        return key.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ')';
    }
}
