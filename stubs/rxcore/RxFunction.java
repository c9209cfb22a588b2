// Stands for RxJava's Scheduler under a third renamed package: the same scheduler type as
// functions.RxFunction (rxinternal.RxFunction is the implementation).
package rxcore;

public interface RxFunction extends app.rx.core.RxFunction {
}
