// Stands for androidx.concurrent's CallbackToFutureAdapter.Resolver under its machine-made name:
// c(completer) starts the work that will complete the future, and returns a tag for it.
package app.async;

public interface i_2 {
    Object c(x.h_2 completer);
}
