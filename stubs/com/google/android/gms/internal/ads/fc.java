package com.google.android.gms.internal.ads;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class fc {
}
