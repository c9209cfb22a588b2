// Stands for the scan screen's callback from its polygon view (same role as listeners.ScanCallback).
package scanning;

/** Implemented by the scan screen so the polygon view can reach it. */
public interface ScanCallback extends listeners.ScanCallback {
}
