// Stands for a shrunk multi-kind success listener: kind 17 hands a recognized text to the
// recognition's callback (app.pdf.ErrorCallback.onError receives the text; null = none).
package com.google.android.gms.internal.ads;

public final class Kj implements G3.f_2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final boolean flag;
    /** Remote Config personalization state: C the analytics logger's provider, D the logged choice ids (key -> choiceId). */
    public Object C;
    public Object D = new java.util.HashMap<String, String>();

    public Kj(int kind, Object owner, Object callback, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void c(Object result) {
        ((app.pdf.ErrorCallback) callback).onError(result == null ? null : result.toString());
    }
}
