// Stands for Glide's GlideException under a machine-made name (the real one is final): wraps it.
package w1;

import com.bumptech.glide.load.engine.GlideException;

public class v_2 extends Exception {
    public final GlideException cause;

    public v_2(GlideException cause) {
        super(cause.getMessage(), cause);
        this.cause = cause;
    }
}
