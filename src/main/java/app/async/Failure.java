package app.async;

import app.error.AppException;

/**
 * Container for the {@link Throwable} a future failed with.
 */
public final class Failure {
  static {
    new Failure(
        new AppException("Failure occurred while trying to finish a future.",
            3));
  }

  public final Throwable failure;

  public Failure(Throwable failure) {
    // getClass() throws NullPointerException on null, so failure is never null.
    failure.getClass();
    this.failure = failure;
  }
}
