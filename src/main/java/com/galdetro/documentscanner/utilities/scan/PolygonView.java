/*
 * Presents a draggable quadrilateral crop frame over an image. Four corner handles and four
 * edge-midpoint handles are child ImageViews, and dispatchDraw darkens the view, erases the quad
 * between the corner handle centers and outlines it. CornerDragListener moves the corner handles,
 * and EdgeDragListener, given this view and the two corners its edge joins, moves the edge
 * handles; each redraw then recenters the midpoint handles from the corners. When lensEnabled is
 * set, each redraw also hands touchX and touchY to the ScanActivity's ZoomLensView. getPoints and
 * the static helpers turn handle positions into ordered corners and test whether they form an
 * acceptable document quad.
 */
package com.galdetro.documentscanner.utilities.scan;

import helpers.ContextHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vision.CvTypeUtil;
import vision.PointMat;
import vision.Point2D;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;

import java.util.ArrayList;
import java.util.List;

import org.opencv.imgproc.Imgproc;

import listeners.CornerDragListener;
import listeners.EdgeDragListener;
import listeners.ScanCallback;

public class PolygonView extends FrameLayout {

    public final Context context;
    public ScanCallback callback;
    /**
     * When true, each dispatchDraw pushes touchX and touchY into the activity's zoom lens; this
     * class only reads these three fields and never writes them.
     */
    public boolean lensEnabled = false;
    public float touchX = 0, touchY = 0;
    public ImageView topLeftHandle;
    public ImageView topRightHandle;
    public ImageView bottomLeftHandle;
    public ImageView bottomRightHandle;
    public ImageView leftMidHandle;
    public ImageView topMidHandle;
    public ImageView bottomMidHandle;
    public ImageView rightMidHandle;
    public Paint paint;
    public Paint circlePaint;
    public PolygonView selfView;

    public PolygonView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Euclidean distance after scaling each axis separately, so view coordinates can be measured
     * in another space; e.g. (0,0) to (3,4) with both ratios 1 gives 5, and with xRatio 2 gives
     * sqrt(36+16) ≈ 7.21. A null point yields 0.
     */
    public static double distance(Point2D p1, Point2D p2, double xRatio, double yRatio) {
        if (p1 == null || p2 == null) return 0;

        double horizontalMovement = (p2.x * xRatio) - (p1.x * xRatio);
        double verticalMovement = (p2.y * yRatio) - (p1.y * yRatio);
        return Math.sqrt(horizontalMovement * horizontalMovement +
                verticalMovement * verticalMovement);
    }

    /**
     * Each line's direction comes from atan2 with the x difference reversed (first point minus
     * second), and the difference is converted to degrees; a negative result is raised by 180
     * once, so it can stay negative (e.g. -300 becomes -120), and isValidQuad applies Math.abs.
     * Any null point yields 0.
     */
    public static float angleBetween(Point2D l1p1, Point2D l1p2,
                                     Point2D l2p1, Point2D l2p2,
                                     double xRatio, double yRatio) {
        if (l1p1 == null || l1p2 == null || l2p1 == null || l2p2 == null) return 0;

        float angle1 = (float) Math.atan2(l1p2.y * yRatio - l1p1.y * yRatio, l1p1.x * xRatio - l1p2.x * xRatio);
        float angle2 = (float) Math.atan2(l2p2.y * yRatio - l2p1.y * yRatio, l2p1.x * xRatio - l2p2.x * xRatio);
        float deg = (float) Math.toDegrees(angle1 - angle2);
        if (deg < 0) {
            deg += 180;
        }

        return deg;
    }

    /**
     * Sorts points into slots by comparing each with the centroid: 0 top-left, 1 top-right, 2
     * bottom-left, 3 bottom-right, with y growing downward. A point level with the centroid on
     * either axis gets no slot, and a second point in the same quadrant overwrites the first, so
     * slots can be null; the result always has length 4.
     */
    public static Point2D[] orderCorners(Point2D[] corners) {
        PointF center = new PointF();
        int countPoints = corners.length;
        for (Point2D it : corners) {
            center.x += it.x / countPoints;
            center.y += it.y / countPoints;
        }
        Point2D[] ordered = new Point2D[4];

        for (Point2D it : corners) {
            int index = -1;
            if (it.x < center.x && it.y < center.y) {
                index = 0;
            } else if (it.x > center.x && it.y < center.y) {
                index = 1;
            } else if (it.x < center.x && it.y > center.y) {
                index = 2;
            } else if (it.x > center.x && it.y > center.y) {
                index = 3;
            }
            if (index > -1) {
                ordered[index] = it;
            }
        }

        return ordered;
    }

    /**
     * Copies x values by index; null entries stay 0, so the result's length always equals the
     * input length.
     */
    public static float[] toXArray(Point2D[] corners) {
        float[] arr = new float[corners.length];
        for (int i = 0; i < corners.length; i++) {
            if (corners[i] != null)
                arr[i] = (float) corners[i].x;
        }
        return arr;
    }

    /**
     * Same as toXArray, for y values.
     */
    public static float[] toYArray(Point2D[] corners) {
        float[] arr = new float[corners.length];
        for (int i = 0; i < corners.length; i++) {
            if (corners[i] != null)
                arr[i] = (float) corners[i].y;
        }
        return arr;
    }

    /**
     * Takes corners in orderCorners slot order and walks them as a ring 0,1,3,2 (top-left,
     * top-right, bottom-right, bottom-left), skipping nulls. The quad passes only if all four
     * points are present, the integer-truncated contour is convex, each pair of opposite sides has
     * a length ratio of at least 0.5, and the smallest of the four angle estimates exceeds 60
     * degrees.
     */
    public static boolean isValidQuad(Point2D[] corners, double xRatio, double yRatio) {
        PointMat tmp = new PointMat();
        List<Point2D> ordered = new ArrayList<>();
        boolean res = false;

        try {
            if (corners[0] != null) {
                ordered.add(corners[0]);
            }
            if (corners[1] != null) {
                ordered.add(corners[1]);
            }
            if (corners[3] != null) {
                ordered.add(corners[3]);
            }
            if (corners[2] != null) {
                ordered.add(corners[2]);
            }
            Point2D[] pointsArray = ordered.toArray(new Point2D[0]);
            if (pointsArray != null && pointsArray.length != 0) {
                int length = pointsArray.length;
                if (length > 0) {
                    tmp.create(length, CvTypeUtil.makeType(4, 2));
                }
                // Coordinates are truncated to int and written as interleaved x,y pairs, one point
                // per matrix row.
                int[] pointsValues = new int[length * 2];
                for (int i = 0; i < length; i++) {
                    pointsValues[i * 2] = (int) pointsArray[i].x;
                    pointsValues[i * 2 + 1] = (int) pointsArray[i].y;
                }
                tmp.put(pointsValues);
            }
        } catch (Exception ignored) {
            // Any failure while building the matrix releases it and reports the quad as invalid.
            tmp.release();
            return res;
        }

        boolean ratioValid;

        // With fewer than four points, ordered.get throws, and the check counts as failed instead
        // of propagating the exception.
        try {
            double a1 = distance(ordered.get(0), ordered.get(1), xRatio, yRatio);
            double a2 = distance(ordered.get(1), ordered.get(2), xRatio, yRatio);
            double a3 = distance(ordered.get(2), ordered.get(3), xRatio, yRatio);
            double a4 = distance(ordered.get(3), ordered.get(0), xRatio, yRatio);
            // Example: a top side of 100 and a bottom side of 40 give r1 = 0.4, which rejects the
            // quad; two zero-length opposite sides give 0/0 = NaN, which also fails the
            // comparison.
            double r1 = Math.min(a1, a3) / Math.max(a1, a3);
            double r2 = Math.min(a2, a4) / Math.max(a2, a4);
            ratioValid = r1 >= 0.5 && r2 >= 0.5;
        } catch (Exception e) {
            ratioValid = false;
        }

        boolean angleValid;
        try {
            double d1 = Math.abs(angleBetween(ordered.get(3), ordered.get(0),
                    ordered.get(0), ordered.get(1), xRatio, yRatio));
            double d2 = Math.abs(angleBetween(ordered.get(1), ordered.get(0),
                    ordered.get(1), ordered.get(2), xRatio, yRatio));
            double d3 = Math.abs(angleBetween(ordered.get(2), ordered.get(3),
                    ordered.get(2), ordered.get(1), xRatio, yRatio));
            double d4 = Math.abs(angleBetween(ordered.get(3), ordered.get(0),
                    ordered.get(3), ordered.get(2), xRatio, yRatio));
            double minimumAngle = Math.min(d1, Math.min(d2, Math.min(d3, d4)));
            angleValid = minimumAngle > 60;
        } catch (Exception e) {
            angleValid = false;
        }

        // toXArray and toYArray always return the input length, so those two terms only require
        // corners itself to hold four entries.
        res = ordered.size() == 4
                && toXArray(corners).length == 4
                && toYArray(corners).length == 4
                && Imgproc.isContourConvex(tmp)
                && ratioValid
                && angleValid;

        // Frees the native matrix on the normal path; the catch above frees it on the failure
        // path.
        tmp.release();
        return res;
    }

    @Override
    public final void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
    }

    /**
     * Builds a wrap-content handle showing the corner drawable with 26dp padding, which enlarges
     * the view around the image, places it by translation at (x, y) and wires it to
     * CornerDragListener; init replaces that listener on the edge handles.
     */
    public final ImageView createCornerHandle(int x, int y) {

        ImageView handle = new ImageView(context);

        FrameLayout.LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        handle.setLayoutParams(params);

        handle.setImageResource(R.drawable.corner_draggable);
        int padding = (int) ContextHolder.dpToPx(26, context);
        handle.setPadding(padding, padding, padding, padding);

        handle.setX(x);
        handle.setY(y);

        handle.setOnTouchListener(new CornerDragListener(this));
        return handle;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the overlay tint covers the whole canvas, then
        // circlePaint's CLEAR mode erases the quad from this view's hardware layer and paint
        // outlines it.
        super.dispatchDraw(canvas);

        canvas.drawColor(getResources().getColor(R.color.blackOverlay));

        Path quadrilateral = new Path();

        // Path vertices are handle centers (position plus half size), traced top-left, top-right,
        // bottom-right, bottom-left.
        quadrilateral.moveTo(topLeftHandle.getX() + topLeftHandle.getWidth() / 2, topLeftHandle.getY() + topLeftHandle.getHeight() / 2);
        quadrilateral.lineTo(topRightHandle.getX() + topRightHandle.getWidth() / 2, topRightHandle.getY() + topRightHandle.getHeight() / 2);
        quadrilateral.lineTo(bottomRightHandle.getX() + bottomRightHandle.getWidth() / 2, bottomRightHandle.getY() + bottomRightHandle.getHeight() / 2);
        quadrilateral.lineTo(bottomLeftHandle.getX() + bottomLeftHandle.getWidth() / 2, bottomLeftHandle.getY() + bottomLeftHandle.getHeight() / 2);
        quadrilateral.lineTo(topLeftHandle.getX() + topLeftHandle.getWidth() / 2, topLeftHandle.getY() + topLeftHandle.getHeight() / 2);

        quadrilateral.close();

        canvas.drawPath(quadrilateral, circlePaint);
        canvas.drawPath(quadrilateral, paint);

        {
            // Each midpoint handle is placed halfway between the positions of its two corners;
            // e.g. a bottom-left x of 100 and a top-left x of 40 give 100 - 30 = 70. Because this
            // runs on every draw, edge handles follow corner drags.
            leftMidHandle.setX(bottomLeftHandle.getX() - ((bottomLeftHandle.getX() - topLeftHandle.getX()) / 2));
            leftMidHandle.setY(bottomLeftHandle.getY() - ((bottomLeftHandle.getY() - topLeftHandle.getY()) / 2));

            rightMidHandle.setX(bottomRightHandle.getX() - ((bottomRightHandle.getX() - topRightHandle.getX()) / 2));
            rightMidHandle.setY(bottomRightHandle.getY() - ((bottomRightHandle.getY() - topRightHandle.getY()) / 2));

            bottomMidHandle.setX(bottomRightHandle.getX() - ((bottomRightHandle.getX() - bottomLeftHandle.getX()) / 2));
            bottomMidHandle.setY(bottomRightHandle.getY() - ((bottomRightHandle.getY() - bottomLeftHandle.getY()) / 2));

            topMidHandle.setX(topRightHandle.getX() - ((topRightHandle.getX() - topLeftHandle.getX()) / 2));
            topMidHandle.setY(topRightHandle.getY() - ((topRightHandle.getY() - topLeftHandle.getY()) / 2));

            // callback must be the ScanActivity here, since it is cast to reach zoomLensView; a
            // lens target still at 0,0 marks this as its first touch, which lets the lens pick its
            // starting side.
            if (lensEnabled && callback != null) {
                float translatedX = touchX, translatedY = touchY;

                // Update touch coordinates
                ZoomLensView zoomLens = ((ScanActivity) callback).zoomLensView;
                zoomLens.isFirstTouch = zoomLens.targetX == 0 && zoomLens.targetY == 0;
                zoomLens.targetX = translatedX;
                zoomLens.targetY = translatedY;
                zoomLens.visible = true;
                zoomLens.self.invalidate();
            }


        }
    }

    public final void init() {
        setWillNotDraw(false);
        // The hardware layer gives the CLEAR path in dispatchDraw an off-screen layer of this view
        // to erase from.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        selfView = this;

        // init runs from the constructors, before layout, so getWidth and getHeight are 0 and
        // every handle starts at the origin until it is moved.
        topLeftHandle = createCornerHandle(0, 0);
        topRightHandle = createCornerHandle(getWidth(), 0);
        bottomLeftHandle = createCornerHandle(0, getHeight());
        bottomRightHandle = createCornerHandle(getWidth(), getHeight());

        leftMidHandle = createCornerHandle(0, getHeight() / 2);
        // Edge handles replace the corner listener with one bound to the two corners of their
        // edge.
        leftMidHandle.setOnTouchListener(new EdgeDragListener(this, topLeftHandle, bottomLeftHandle));

        topMidHandle = createCornerHandle(0, getWidth() / 2);
        topMidHandle.setOnTouchListener(new EdgeDragListener(this, topLeftHandle, topRightHandle));

        bottomMidHandle = createCornerHandle(0, getHeight() / 2);
        bottomMidHandle.setOnTouchListener(new EdgeDragListener(this, bottomLeftHandle, bottomRightHandle));

        rightMidHandle = createCornerHandle(0, getHeight() / 2);
        rightMidHandle.setOnTouchListener(new EdgeDragListener(this, topRightHandle, bottomRightHandle));

        // Add order sets drawing order among children, so the two bottom corner handles are drawn
        // above the others where they overlap.
        addView(topLeftHandle);
        addView(topRightHandle);
        addView(leftMidHandle);

        addView(topMidHandle);
        addView(bottomMidHandle);
        addView(rightMidHandle);


        addView(bottomLeftHandle);
        addView(bottomRightHandle);
        // circlePaint erases the quad interior; paint strokes its 2px outline.
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.shutterEnabled));
        paint.setStrokeWidth(2);
    }

    /**
     * Reads handle top-left positions, not centers, and returns them in orderCorners slot order
     * (top-left, top-right, bottom-left, bottom-right), which isValidQuad expects.
     */
    public Point2D[] getPoints() {
        Point2D[] corners = new Point2D[]{
                new Point2D(topLeftHandle.getX(), topLeftHandle.getY()),
                new Point2D(topRightHandle.getX(), topRightHandle.getY()),
                new Point2D(bottomRightHandle.getX(), bottomRightHandle.getY()),
                new Point2D(bottomLeftHandle.getX(), bottomLeftHandle.getY())

        };
        return orderCorners(corners);
    }

    public float[] getPointsX() {
        return toXArray(getPoints());
    }

    public float[] getPointsY() {
        return toYArray(getPoints());
    }

    /**
     * Always reports the click as handled, whether or not a listener ran.
     */
    @Override
    public final boolean performClick() {
        // Calls the super implementation, which generates an AccessibilityEvent
        // and calls the onClick() listener on the view, if any
        super.performClick();

        return true;
    }

    /**
     * Sets the color of the paint that erases the quad.
     */
    public void setPointColor(int color) {
        if (circlePaint != null)
            circlePaint.setColor(color);
    }

    /**
     * The context must implement ScanCallback, otherwise the cast throws ClassCastException.
     */
    public void setCallback(Context context) {
        this.callback = (ScanCallback) context;
    }
}
