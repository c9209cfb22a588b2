// Stands for a step of Measurement's client under a machine-made name (by kind): kind 2 registers
// an event listener with the client, any other kind unregisters it.
package com.google.android.gms.internal.measurement;

public class i0_2 implements Runnable {
    public final h0_2 client;
    public final f0_2 listener;
    public final int kind;

    public i0_2(h0_2 client, f0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client.registered) {
            if (kind == 2) {
                if (!client.registered.contains(listener)) {
                    client.registered.add(listener);
                }
            } else {
                client.registered.remove(listener);
            }
        }
    }
}
