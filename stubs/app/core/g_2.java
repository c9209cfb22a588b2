// Stands for the User Messaging Platform's consent request (machine-made name), the body that
// ResourceHolder.fetchConsentForm writes: a app id, b device info (B3.x1_2), c language, d under
// age of consent, e stored infos (map, never null), f screen info, g app info
// (androidx.window.layout.s), h SDK info (A7.c_2), i debug parameters (list of t3.t_2, never null).
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public class g_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e = new HashMap<String, String>();
    public Object f;
    public Object g;
    public Object h;
    public Object i = new ArrayList<Object>();
}
