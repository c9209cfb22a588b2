package io.reactivex.rxjava3.disposables;

// Stand-in for RxJava's Disposable under its machine-made name: the handle a scheduler returns for
// scheduled work.
public interface c_2 extends Disposable {
}
