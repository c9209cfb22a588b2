// Stands for a shrunk failure listener (OnFailureListener): a failed recognition tells its
// app.pdf.ErrorCallback with null text.
package p4;

public final class f_2 implements tasks.FailureListener {
    public final Object callback;

    public f_2(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        c(e);
    }

    /** The failure (an exception or a form error) reaches the callback. */
    public void c(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
        if (callback instanceof app.pdf.ErrorCallback) {
            ((app.pdf.ErrorCallback) callback).onError(null);
        } else if (callback instanceof tasks.FailureListener) {
            ((tasks.FailureListener) callback).onFailure(error instanceof Exception ? (Exception) error : new Exception(String.valueOf(error)));
        }
    }
}
