// Stands for RxJava's Disposable (renamed): joined to the real one.
package disposable;

public interface Category extends io.reactivex.rxjava3.disposables.Disposable {
}
