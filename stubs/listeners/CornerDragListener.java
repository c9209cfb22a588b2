// Stands for the crop outline's corner-handle touch listener: drags a corner within the view.
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.galdetro.documentscanner.utilities.scan.PolygonView;

/** Moves the touched corner handle with the finger and shows the magnifier while dragging. */
public class CornerDragListener implements View.OnTouchListener {
    public final PolygonView polygonView;
    private float downX, downY, startX, startY;

    public CornerDragListener(PolygonView polygonView) {
        this.polygonView = polygonView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = v.getX();
                startY = v.getY();
                polygonView.lensEnabled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = clamp(startX + event.getRawX() - downX, 0, polygonView.getWidth() - v.getWidth());
                float y = clamp(startY + event.getRawY() - downY, 0, polygonView.getHeight() - v.getHeight());
                v.setX(x);
                v.setY(y);
                polygonView.touchX = x + v.getWidth() / 2f;
                polygonView.touchY = y + v.getHeight() / 2f;
                break;
            default:
                polygonView.lensEnabled = false;
                v.performClick();
                break;
        }
        polygonView.invalidate();
        return true;
    }

    static float clamp(float v, float lo, float hi) {
        return hi < lo ? lo : Math.max(lo, Math.min(hi, v));
    }
}
