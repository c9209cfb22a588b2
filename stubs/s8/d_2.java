// Stands for RxJava's SingleFromCallable under its machine-made name: the callable's value (or
// failure) goes to the observer.
package s8;

import java.util.concurrent.Callable;

public class d_2 extends app.util.b0_2 {
    public final Callable C;

    public d_2(Callable callable) {
        this.C = callable;
    }

    @Override
    protected void d(l8.b_2 observer) {
        new r8.b_2(C).c(observer);
    }
}
