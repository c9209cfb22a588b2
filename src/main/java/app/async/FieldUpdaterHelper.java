package app.async;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.util.AtomicHelper;

/** Implementation of {@link AtomicHelper} using {@link AtomicReferenceFieldUpdater}. */
public final class FieldUpdaterHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
  public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
  public final AtomicReferenceFieldUpdater<PendingFuture, Waiter> waitersUpdater;
  public final AtomicReferenceFieldUpdater<PendingFuture, Listener> listenersUpdater;
  public final AtomicReferenceFieldUpdater<PendingFuture, Object> valueUpdater;

  public FieldUpdaterHelper(
      AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
      AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
      AtomicReferenceFieldUpdater<PendingFuture, Waiter> waitersUpdater,
      AtomicReferenceFieldUpdater<PendingFuture, Listener> listenersUpdater,
      AtomicReferenceFieldUpdater<PendingFuture, Object> valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final boolean casListeners(PendingFuture future, Listener expected, Listener update) {
    // Attempt to CAS the listeners field, so long as it matches our expected value.
    while (true) {
      // Retries while the field still holds expected, so false means another thread changed it.
      if (listenersUpdater.compareAndSet(future, expected, update)) {
        // We won the update.
        return true;
      }

      // This is an identity comparison, matching compareAndSet, so an equal but distinct object
      // counts as a change.
      if (listenersUpdater.get(future) != expected) {
        // Someone else won the update.
        return false;
      }
    }
  }

  @Override
  public final boolean casValue(PendingFuture future, Object expected, Object update) {
    while (true) {
      // Same retry rule as casListeners: return false only once the value differs from expected.
      if (valueUpdater.compareAndSet(future, expected, update)) {
        // We won the update.
        return true;
      }

      if (valueUpdater.get(future) != expected) {
        // Someone else won the update.
        return false;
      }
    }
  }

  @Override
  public final boolean casWaiters(PendingFuture future, Waiter expected, Waiter update) {
    while (true) {
      // Attempt to CAS the waiters field, so long as it matches our expected value.
      if (waitersUpdater.compareAndSet(future, expected, update)) {
        // We won the update.
        return true;
      }

      if (waitersUpdater.get(future) != expected) {
        // Someone else won the update.
        return false;
      }
    }
  }

  @Override
  public final void putNext(Waiter waiter, Waiter next) {
    // lazySet stores without an immediate fence; other threads are sure to see it only after
    // reading a later volatile write or CAS by this thread.
    nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void putThread(Waiter waiter, Thread newValue) {
    // Same ordering as putNext: visible once a later CAS publishes the waiter.
    threadUpdater.lazySet(waiter, newValue);
  }
}
