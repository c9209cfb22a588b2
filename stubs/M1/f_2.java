// Stands for Glide's RequestListener under a machine-made name: f = onLoadFailed (the error wrapped
// as w1.v_2), a = onResourceReady (the resource); both answer false so the target is still set.
package M1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface f_2 extends RequestListener<Object> {
    void f(w1.v_2 error);

    boolean a(Object resource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        f(e == null ? null : new w1.v_2(e));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
                                    boolean isFirstResource) {
        a(resource);
        return false;
    }
}
