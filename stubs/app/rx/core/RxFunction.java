// Stands for RxJava's Scheduler under a second renamed package: the same scheduler type as
// functions.RxFunction (rxinternal.RxFunction is the implementation).
package app.rx.core;

public interface RxFunction extends functions.RxFunction {
}
