// Stands for cameraview's com.otaliastudios.cameraview.CameraView (machine-made member names, e.g.
// P = engine, T = listeners). No camera device: pictures come from the image file that the
// setting "camera.image" names (system property or default SharedPreferences), see I6.r_2. It opens
// when its owner resumes, reporting its options (the picture sizes of that image) to the listeners,
// and takes pictures in the size that its picture size selector picks.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.CaptureMode;
import app.camera.FlashMode;
import app.camera.GridMode;
import camera.SizeFilter;
import gestures.GestureEffect;
import gestures.TouchGesture;
import G6.h_2;
import I6.r_2;
import Q6.b_2;

/** Camera preview view whose engine takes pictures from a file. */
public class CameraView extends FrameLayout {
    /** Engine. */
    public final r_2 P;
    /** Listeners; CameraListener entries get the pictures and errors. */
    public final List<Object> T = new CopyOnWriteArrayList<>();
    /** Handler of the main thread, where listener callbacks run. */
    public final android.os.Handler K = new android.os.Handler(android.os.Looper.getMainLooper());
    /** Executor of the frame processors (U). */
    public final java.util.concurrent.Executor L = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** Preview stream size of the last layout, or null. */
    public camera.DebugLog Q;
    /** Frame processors. */
    public final List<Object> U = new CopyOnWriteArrayList<>();
    public final Map<TouchGesture, GestureEffect> gestures = new HashMap<>();
    public CaptureMode mode = CaptureMode.DEFAULT;
    public FlashMode flash = FlashMode.DEFAULT;
    public GridMode grid = GridMode.DEFAULT;
    public SizeFilter pictureSize;
    public boolean requestPermissions = true;
    public boolean playSounds = true;
    public boolean useDeviceOrientation = true;
    public Object autoFocusMarker;
    public float focusX, focusY;
    private final CameraOptions options = new CameraOptions();
    /** The view's callbacks, through which the engine reports to the listeners. */
    public final app.preference.TypedHolder callbacks = new app.preference.TypedHolder(this);

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        P = new r_2(this);
        setBackgroundColor(Color.BLACK);
    }

    /** Opens the (file) camera while the owner is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        P.d.state = state.isAtLeast(Lifecycle.State.CREATED) ? b_2.PREVIEW : b_2.OFF;
        owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                P.d.state = b_2.OFF;
            } else if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
                P.d.state = b_2.PREVIEW;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            }
        });
    }

    /**
     * The camera opens (each time its owner resumes): its options, with the picture sizes of the
     * source image, go through the engine's opened step to the view's callbacks and listeners.
     */
    private void open() {
        options.pictureSizes.clear();
        options.pictureSizes.addAll(P.pictureSizes());
        new app.bridge.TypedDelegate(new app.camera.CameraController(K, callbacks), 0).onCameraOpened(options);
    }

    /** Hands the opened camera's options to the listeners. */
    public void dispatchOpened(CameraOptions opened) {
        for (Object listener : T) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onCameraOpened(opened);
            }
        }
    }

    /**
     * The picture size to take out of the available ones, as the picture size selector picks it;
     * null (take the source as it is) without a selector or when it picks a size not offered.
     */
    public camera.DebugLog pictureSizeFor(List<camera.DebugLog> available) {
        if (pictureSize == null || available.isEmpty()) {
            return null;
        }
        List picked = pictureSize.filter(new java.util.ArrayList<>(available));
        Object first = picked.isEmpty() ? null : picked.get(0);
        return available.contains(first) ? (camera.DebugLog) first : null;
    }

    public CameraOptions getCameraOptions() {
        return P.d.state == b_2.OFF ? null : options;
    }

    public void setMode(CaptureMode mode) {
        this.mode = mode;
    }

    public void setPictureSize(SizeFilter selector) {
        this.pictureSize = selector;
    }

    public void setRequestPermissions(boolean request) {
        this.requestPermissions = request;
    }

    public void setAutoFocusMarker(Object marker) {
        this.autoFocusMarker = marker;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public void setGrid(GridMode grid) {
        this.grid = grid;
        invalidate();
    }

    public void setFlash(FlashMode flash) {
        this.flash = flash;
    }

    public void setUseDeviceOrientation(boolean use) {
        this.useDeviceOrientation = use;
    }

    /** startAutoFocus(x, y): remembers the focus point (the file camera has nothing to focus). */
    public void j(float x, float y) {
        focusX = x;
        focusY = y;
    }

    /** mapGesture(gesture, action). */
    public boolean h(TouchGesture gesture, GestureEffect effect) {
        gestures.put(gesture, effect);
        return true;
    }

    /** takePicture(). */
    public void takePicture() {
        P.d.d("take picture", b_2.BIND, new I6.q_2(P, new h_2(), P.w, 0));
    }

    /** Hands a taken picture to the listeners. */
    public void dispatchPicture(h_2 stub) {
        PictureResult result = new PictureResult(stub);
        for (Object listener : T) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onPictureTaken(result);
            }
        }
    }

    /** Hands an error to the listeners. */
    public void dispatchError(Exception e) {
        android.util.Log.w("CameraView", e.getMessage());
        for (Object listener : T) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onCameraError(e);
            }
        }
    }
}
