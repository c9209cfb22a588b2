package app.imaging.targets;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A load target that holds the result at its original size until it is read (Glide's future
 * target); it also listens to its own request.
 */
public class ResultTarget extends RequestFutureTarget<Object> {
    public ResultTarget() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
