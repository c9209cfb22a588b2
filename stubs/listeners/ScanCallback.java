// Stands for the crop outline's callback: the screen that shows the magnifier (ScanActivity).
package listeners;

/** Marker for the screen the polygon view reports to. */
public interface ScanCallback {
}
