// Stands for a Kotlin completion lambda under its machine-made name: kind 0 completes a
// CallbackToFutureAdapter completer when its job ends (with the job's result; a cancelled job
// completes it with null, as the completer here has no failure path).
package E0;

public class a_2 {
    public final int kind;
    public final Object completer;
    public final Object job;

    public a_2(int kind, Object completer, Object job) {
        this.kind = kind;
        this.completer = completer;
        this.job = job;
    }

    /** invoke: the job completed; cause is null on success. */
    public void a(Throwable cause) {
        x.h_2 target = (x.h_2) completer;
        target.a(cause == null && job instanceof Y8.d0_2 ? ((Y8.d0_2) job).result : null);
    }
}
