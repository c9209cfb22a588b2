// Stands for a library failure callback (renamed): onFailure gets what went wrong.
package connection;

/** Told of a failure. */
public interface ErrorHandler {
    void onFailure(Throwable error);
}
