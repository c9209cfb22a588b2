package com.google.android.gms.internal.ads;

/** Stand-in for the consent SDK's screen info: width, height, density and the screen insets. */
public class qd {
    public Object C;
    public Object D;
    public Object E;
    public Object F = new java.util.ArrayList();
}
