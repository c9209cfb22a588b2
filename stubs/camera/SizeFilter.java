// Stands for cameraview's com.otaliastudios.cameraview.size.SizeSelector.
package camera;

import java.util.List;

/** Picks the acceptable sizes (camera.DebugLog) out of the available ones, best first. */
public interface SizeFilter {
    List filter(List sizes);
}
