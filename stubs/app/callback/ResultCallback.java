// Stands for a library's one-shot result callback (renamed).
package app.callback;

public interface ResultCallback {
    void onResult(Object result);
}
