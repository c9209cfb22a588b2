/*
 * A linked node for threads waiting on a PendingFuture; the no-arg constructor records the calling
 * thread through ATOMIC_HELPER.
 */
package app.async;

public final class Waiter {
  /**
   * Built through the int constructor, so its thread and next fields stay null.
   */
  public static final Waiter sentinel = new Waiter(0);

  public volatile Thread thread;

  public volatile Waiter next;

  @SuppressWarnings("CheckReturnValue")
  public Waiter() {
    Thread currentThread = Thread.currentThread();
    PendingFuture.ATOMIC_HELPER.putThread(this, currentThread);
  }

  public Waiter(int unused) {}
}
