package scancallback;

public class ScanResultTask {
}
