// Stands for Crashlytics' SettingsProvider (renamed): the source of Crashlytics settings handed to
// the crash task; the stand-in reads none.
package app.core;

public interface SettingsProvider {
}
