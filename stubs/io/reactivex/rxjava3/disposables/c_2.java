// Stand-in for RxJava's Disposable under its machine-made name: the handle a scheduler returns for
// scheduled work.
package io.reactivex.rxjava3.disposables;

public interface c_2 extends Disposable {
}
