/*
 * Hosts movable overlay items on a canvas, keeps them in one ordered list and draws them itself
 * rather than as child views. addEntity styles a new item, places it, appends it and selects it,
 * so the newest item is drawn last and highlighted. selectEntity keeps a single selected item,
 * triggers a redraw and, when a callback is set, switches two tool views in the hosting gallery
 * fragment. onDraw paints every item, and dispatchDraw then paints the selected one again above
 * the child views.
 */
package com.galdetro.documentscanner.utilities.add_text;

import A2.AttachmentHelper;

import H.ColorResolver;

import T6.ScaleListener;

import W7.FragmentTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

import java.util.ArrayList;
import java.util.List;

import q1.Category;
import q1.TouchGestureDetector;

import S3.MotionCallback;

import app.entities.MotionEntity;
import s7.MotionViewCallback;
import app.entities.TextEntity;
import app.entities.StickerEntity;

public class MotionView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public final Paint paint;
    /**
     * List order is draw order: onDraw walks it from the start, so later entries paint over
     * earlier ones.
     */
    public final ArrayList<MotionEntity> entities = new ArrayList<>();
    public MotionViewCallback motionViewCallback;
    /**
     * Only selectEntity sets this field, and it clears the old entry's selected flag first, so no
     * more than one entity is marked selected through this path.
     */
    public MotionEntity selectedEntity;
    public final ScaleGestureDetector scaleGestureDetector;
    public final TouchGestureDetector gestureDetector;
    public final MotionCallback moveDetector;
    public final Category rotationDetector;

    @SuppressLint("ClickableViewAccessibility")
    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch listener is built first but installed only at the end of the constructor,
        // after every detector field has been assigned.
        AttachmentHelper onTouchListener = new AttachmentHelper(this, 3);
        // A FrameLayout skips onDraw by default, so without this call the entities painted in
        // onDraw would never appear.
        setWillNotDraw(false);
        paint = new Paint();
        // Alpha 255 is fully opaque, and anti-aliasing smooths the edges when the selected entity
        // is drawn with this paint in dispatchDraw.
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(this, 1));
        gestureDetector = new TouchGestureDetector(context, new FragmentTask(this, 29));
        rotationDetector = new Category(context, new p4.RotationListener(this));
        moveDetector = new MotionCallback(context, new F6.MoveListener(this, 2));
        setOnTouchListener(onTouchListener);
        invalidate();
    }

    public final void addEntity(MotionEntity entity) {
        // The dimension resource is converted to whole pixels and used as the stroke width of the
        // entity's own paint.
        int borderSize = getResources().getDimensionPixelSize(R.dimen.entity_border_max_size);

        Paint borderPaint = new Paint();
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(ColorResolver.getColor(getContext(), R.color.entity_border_color_shadow));

        entity.paint = borderPaint;
        // The centre point comes from the entity's own size, not the view's, so a 200 by 100
        // entity is asked to centre at (100, 50).
        entity.moveCenterTo(new PointF(entity.width * 0.5F, entity.height * 0.5F));

        MotionEntity.Angle angle = entity.getAngles();

        angle.angle = entity.getAngles().getCurrentAngle();
        // Appending puts the new entity at the end of the list, so it is drawn on top of all
        // existing ones.
        entities.add(entity);
        selectEntity(entity);
    }

    public final void selectEntity(MotionEntity entity) {
        // The previous selection is cleared before the new one is set, so reselecting the same
        // entity still leaves it marked selected.
        if (selectedEntity != null) {
            selectedEntity.selected = false;
        }

        // Passing null deselects everything, and the tool views below are then both hidden.
        if (entity != null) {
            entity.selected = true;
        }

        selectedEntity = entity;
        invalidate();

        if (motionViewCallback != null) {
            // The callback must be an app.motion.MotionCallback whose fragment is a
            // DocumentPagesGalleryFragment, because both casts are unchecked.
            app.motion.MotionCallback callback = (app.motion.MotionCallback) motionViewCallback;
            // A text entity shows drawToolView and a sticker shows textToolView, exactly as
            // written; any other entity or null hides both.
            if (entity instanceof TextEntity) {
                ((DocumentPagesGalleryFragment) callback.fragment).drawToolView.setVisibility(VISIBLE);
                ((DocumentPagesGalleryFragment) callback.fragment).textToolView.setVisibility(INVISIBLE);
            } else if (entity instanceof StickerEntity) {
                ((DocumentPagesGalleryFragment) callback.fragment).textToolView.setVisibility(VISIBLE);
                ((DocumentPagesGalleryFragment) callback.fragment).drawToolView.setVisibility(INVISIBLE);

            } else {
                ((DocumentPagesGalleryFragment) callback.fragment).drawToolView.setVisibility(INVISIBLE);
                ((DocumentPagesGalleryFragment) callback.fragment).textToolView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the selected entity is painted above child views and above
        // the plain pass made in onDraw.
        super.dispatchDraw(canvas);
        if (selectedEntity != null) {
            selectedEntity.draw(canvas, paint);
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller also change what is drawn.
     */
    public List<MotionEntity> getEntities() {
        return entities;
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for (int i = 0; i < entities.size(); i++) {
            MotionEntity entity = entities.get(i);
            // The plain pass hands the entity a null paint, while the selected entity gets the
            // view's opaque paint in dispatchDraw.
            entity.draw(canvas, null);
        }
        super.onDraw(canvas);
    }

    public void setMotionViewCallback(MotionViewCallback motionViewCallback) {
        this.motionViewCallback = motionViewCallback;
    }
}
