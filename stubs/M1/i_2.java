// Stands for Glide's SingleRequest as the SizeReadyCallback a target is asked to size (l =
// onSizeReady): wraps the real callback.
package M1;

import com.bumptech.glide.request.target.SizeReadyCallback;

public class i_2 implements N1.c_2 {
    public final SizeReadyCallback callback;

    public i_2(SizeReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void l(int width, int height) {
        callback.onSizeReady(width, height);
    }
}
