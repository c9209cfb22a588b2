package scancallback;

public class ScanSavedCallback {
}
