// Stands for Glide's entry and RequestManager under a machine-made name: wraps the real Glide 4.12
// RequestManager (b/e = Glide.with(context), d = with(activity); o/p load a resource id / a model,
// i = asBitmap, f = as(class)); the loads are com.bumptech.glide.j builders.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public final RequestManager manager;

    public b_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(context). */
    public static b_2 b(Context context) {
        return new b_2(Glide.with(context));
    }

    /** Glide.with(context). */
    public static b_2 e(Context context) {
        return new b_2(Glide.with(context));
    }

    /** The request manager of the activity. */
    public b_2 d(Activity activity) {
        return new b_2(Glide.with(activity));
    }

    /** load(resource id) as a drawable. */
    public j o(int resourceId) {
        return new j(manager.load(Integer.valueOf(resourceId)));
    }

    /** load(model) as a drawable (a path, Uri, File, Bitmap...). */
    public j p(Object model) {
        return new j(manager.asDrawable().load(model));
    }

    /** asBitmap(). */
    public j i() {
        return new j(manager.asBitmap());
    }

    /** as(resourceClass). */
    public j f(Class resourceClass) {
        return new j(manager.as(resourceClass));
    }
}
