// Stands for Glide's Target under a machine-made name (joined to it): a_3 = onResourceReady,
// b = setRequest, c = onLoadFailed, d = onStart, e = getSize, g = removeCallback,
// h = onLoadCleared, j = getRequest, k = onLoadStarted, l = onStop.
package N1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import M1.i_2;

public interface d_2 extends Target<Object> {
    void a_3(Object resource);

    void b(M1.c_2 request);

    void c(Drawable errorDrawable);

    void d();

    void e(c_2 sizeCallback);

    void g(c_2 sizeCallback);

    void h(Drawable placeholder);

    M1.c_2 j();

    void k(Drawable placeholder);

    void l();

    @Override
    default void onResourceReady(Object resource, Transition<? super Object> transition) {
        a_3(resource);
    }

    @Override
    default void setRequest(Request request) {
        b(request == null ? null : new M1.c_2(request));
    }

    @Override
    default Request getRequest() {
        M1.c_2 request = j();
        return request == null ? null : request.request;
    }

    @Override
    default void onLoadFailed(Drawable errorDrawable) {
        c(errorDrawable);
    }

    @Override
    default void onLoadStarted(Drawable placeholder) {
        k(placeholder);
    }

    @Override
    default void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    default void getSize(SizeReadyCallback callback) {
        e(new i_2(callback));
    }

    @Override
    default void removeCallback(SizeReadyCallback callback) {
        // Each call wraps the callback in a new i_2, so g never receives the object e was given;
        // an implementation that removes callbacks by identity finds no match, since i_2 does not
        // override equals.
        g(new i_2(callback));
    }

    @Override
    default void onStart() {
        d();
    }

    @Override
    default void onStop() {
        l();
    }
}
