// Stands for the crop outline's edge-handle touch listener: drags both corners of one edge.
package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.galdetro.documentscanner.utilities.scan.PolygonView;

/** Moves the two corner handles of an edge together with the finger. */
public class EdgeDragListener implements View.OnTouchListener {
    public final PolygonView polygonView;
    public final ImageView first;
    public final ImageView second;
    private float downX, downY, firstX, firstY, secondX, secondY;

    public EdgeDragListener(PolygonView polygonView, ImageView first, ImageView second) {
        this.polygonView = polygonView;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                firstX = first.getX();
                firstY = first.getY();
                secondX = second.getX();
                secondY = second.getY();
                polygonView.lensEnabled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                float maxX = polygonView.getWidth() - first.getWidth();
                float maxY = polygonView.getHeight() - first.getHeight();
                first.setX(CornerDragListener.clamp(firstX + dx, 0, maxX));
                first.setY(CornerDragListener.clamp(firstY + dy, 0, maxY));
                second.setX(CornerDragListener.clamp(secondX + dx, 0, maxX));
                second.setY(CornerDragListener.clamp(secondY + dy, 0, maxY));
                polygonView.touchX = v.getX() + v.getWidth() / 2f;
                polygonView.touchY = v.getY() + v.getHeight() / 2f;
                break;
            default:
                polygonView.lensEnabled = false;
                v.performClick();
                break;
        }
        polygonView.invalidate();
        return true;
    }
}
