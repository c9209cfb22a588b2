// Stands for Firebase Performance's ApplicationProcessState (renamed).
package app.proto;

public enum AppProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
