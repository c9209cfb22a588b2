// Stands for the Navigation UI library's NavigationUI helpers under their machine-made name:
// a = findBottomSheetBehavior, b = matchDestination.
package E4;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class b_2 {
    private b_2() {
    }

    /** The bottom sheet behavior of the view or of the first ancestor that has one, else null. */
    public static BottomSheetBehavior a(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior) behavior;
            }
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? a((View) parent) : null;
    }

    /** True when the destination or one of its enclosing graphs has this id. */
    public static boolean b(x0.w_2 destination, int destinationId) {
        for (x0.w_2 node = destination; node != null; node = node.C) {
            if (node.I == destinationId) {
                return true;
            }
        }
        return false;
    }
}
