// Stands for Firebase Performance's ApplicationProcessState (renamed): whether the app was in the
// foreground or background when a metric was taken.
package app.work;

public enum Category {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
