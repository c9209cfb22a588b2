/*
 * Implements the AtomicHelper compare-and-set operations by locking on the PendingFuture's
 * monitor. Each cas method compares the current field with the expected value by reference, and
 * writes the update only on a match. Because they share the same lock, concurrent cas calls on one
 * future are serialized.
 */
package app.async;

import app.util.AtomicHelper;

public final class SynchronizedHelper extends AtomicHelper {
  @Override
  public final boolean casListeners(PendingFuture future, Listener expected, Listener newValue) {
    // Returns false without writing when another thread has already replaced the expected
    // listener.
    synchronized (future) {
      if (future.listeners == expected) {
        future.listeners = newValue;
        return true;
      }

      return false;
    }
  }

  @Override
  public final boolean casValue(PendingFuture future, Object expected, Object newValue) {
    synchronized (future) {
      if (future.value == expected) {
        future.value = newValue;
        return true;
      }

      return false;
    }
  }

  @Override
  public final boolean casWaiters(PendingFuture future, Waiter expected, Waiter newValue) {
    synchronized (future) {
      if (future.waiters == expected) {
        future.waiters = newValue;
        return true;
      }

      return false;
    }
  }

  /**
   * These are plain writes to volatile Waiter fields; no lock is taken, since each call touches
   * only one field of one waiter.
   */
  @Override
  public final void putNext(Waiter waiter, Waiter next) {
    waiter.next = next;
  }

  @Override
  public final void putThread(Waiter waiter, Thread newValue) {
    waiter.thread = newValue;
  }
}
