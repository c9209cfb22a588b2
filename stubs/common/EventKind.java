// Stands for ML Kit's telemetry event names (the kinds whose latencies are aggregated).
package common;

public enum EventKind {
    ON_DEVICE_TEXT_DETECT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
