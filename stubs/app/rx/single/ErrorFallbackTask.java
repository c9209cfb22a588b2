// Stands for RxJava's SingleOnErrorReturn under a renamed package: a failure of the source is
// replaced by the fallback's value. Kind 0: the fallback is an AfterCropCallback (ignoreError).
package app.rx.single;

import app.scan.callbacks.AfterCropCallback;

public class ErrorFallbackTask extends app.util.SingleTask {
    public final app.util.RxSingle source;
    public final Object fallback;
    public final int kind;

    public ErrorFallbackTask(app.util.RxSingle source, Object fallback, int kind) {
        this.source = source;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public Object compute() throws Exception {
        try {
            return source.compute();
        } catch (Exception e) {
            switch (kind) {
                case 0:
                default:
                    return ((AfterCropCallback) fallback).ignoreError(e);
            }
        }
    }
}
