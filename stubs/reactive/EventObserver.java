// Stands for RxJava's Observer (renamed): setDisposable = onSubscribe, stop = onComplete.
package reactive;

import disposable.Category;

public interface EventObserver {
    void setDisposable(Category disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void stop();
}
