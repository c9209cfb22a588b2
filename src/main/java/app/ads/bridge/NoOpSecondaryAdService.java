/*
 * Subclass of a9_2 whose overrides do nothing, except A, which returns null for any string. No
 * state is kept, so the order of calls has no effect.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.V8_2;
import com.google.android.gms.internal.ads.a9_2;

import wrapper.ObjectWrapper;
import wrapper.RemoteAdHandle;

public final class NoOpSecondaryAdService extends a9_2 {
    @Override
    public final RemoteAdHandle A(String str) {
        return null;
    }

    @Override
    public final void I0(RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void M3(V8_2 handler) {
    }

    @Override
    public final void T0(RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void T3(RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void g2(String str, RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void w1(ObjectWrapper objectWrapper, int i) {
    }

    /**
     * Synchronized but empty, so a call only takes and releases this object's monitor.
     */
    @Override
    public final synchronized void I1(RemoteAdHandle remoteAdHandle) {
    }
}
