// Stands for Material's ElevationOverlayProvider (renamed): joined to it.
package overlay;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class ElevationOverlay extends ElevationOverlayProvider {
    public ElevationOverlay(Context context) {
        super(context);
    }
}
