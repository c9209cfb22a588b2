// Stands for ML Kit's logging event types (renamed): which text-recognition event is logged.
package app.util;

public enum EventCode {
    ON_DEVICE_TEXT_CREATE,
    ON_DEVICE_TEXT_LOAD,
    ON_DEVICE_TEXT_DETECT,
    ON_DEVICE_TEXT_CLOSE
}
