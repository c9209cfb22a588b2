package overlay;

import android.widget.Toast;

import java.util.List;

/**
 * Follows a purchase restore: the overlay shows while the billing service is asked, then the
 * outcome is told (kind 0: restore from the documents screen).
 */
public class ConnectCallback {
    public final OverlayBase overlay;
    public final int kind;

    public ConnectCallback(OverlayBase overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    public void onStarted() {
        if (overlay instanceof LoadingOverlay) ((LoadingOverlay) overlay).show();
    }

    /** The purchases found (empty when none). */
    public void onRestored(List purchases) {
        if (overlay instanceof LoadingOverlay) ((LoadingOverlay) overlay).hide();
        String text = purchases == null || purchases.isEmpty()
                ? "No purchases to restore"
                : "Purchases restored";
        Toast.makeText(overlay.activity, text, Toast.LENGTH_SHORT).show();
    }
}
