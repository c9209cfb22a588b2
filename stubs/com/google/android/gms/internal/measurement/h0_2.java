// Stands for Measurement's client (zzef) under a machine-made name. No measurement service can be
// had here (i stays null): listeners are registered locally (f runs the queued step), and events
// given to dispatch go to them.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h0_2 {
    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(f0_2 listener) throws RemoteException;
    }

    /** Pairs of (app listener, wrapper). */
    public final List e = new ArrayList();
    /** The remote service; null when there is none. */
    public Service i;
    /** Wrappers registered with this client. */
    public final List<f0_2> registered = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs a step of the client on its own thread, in order. */
    public void f(Runnable step) {
        executor.execute(step);
    }

    /** Hands an event to every registered listener. */
    public void dispatch(String origin, String name, Bundle params, long timestampMillis) {
        List<f0_2> listeners;
        synchronized (registered) {
            listeners = new ArrayList<>(registered);
        }
        for (f0_2 listener : listeners) {
            listener.onEvent(origin, name, params, timestampMillis);
        }
    }
}
