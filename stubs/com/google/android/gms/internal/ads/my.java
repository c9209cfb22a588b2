// Stand-in for a Mobile Ads SDK runnable under its machine-made name (switch on kind); kinds 0 and
// 16 are Guava's Futures.addCallback listener: when the future a finishes, hand its value or failure to b;
// kind 27 is cameraview's camera-opened dispatch.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class my implements Runnable {

    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean c;

    public my(int kind, Object a, Object b) {
        this(kind, a, b, false);
    }

    public my(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 16:
                deliver();
                return;
            case 27:
                // The camera view's callbacks (a) hand the opened camera's options (b) to its
                // listeners.
                ((com.otaliastudios.cameraview.CameraView) ((app.preference.TypedHolder) a).second)
                        .dispatchOpened((com.otaliastudios.cameraview.CameraOptions) b);
                return;
            default:
                // Kind 26 (frame processors) belongs to the camera stand-in, which makes no frames.
                return;
        }
    }

    /** Reads the finished future a and passes the value or the cause of its failure to b. */
    private void deliver() {
        Object value;
        try {
            value = ((Future<?>) a).get();
        } catch (ExecutionException e) {
            fail(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (Throwable t) {
            fail(t);
            return;
        }
        if (b instanceof ly) {
            ((ly) b).i(value);
        } else {
            ((B4.l_2) b).c(value);
        }
    }

    private void fail(Throwable error) {
        if (b instanceof ly) {
            ((ly) b).H(error);
        } else {
            ((B4.l_2) b).f(error);
        }
    }
}
