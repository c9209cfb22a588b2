// Stands for RxJava's DisposableHelper: atomic replace/dispose on a DisposableSlot.
package slots;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableSlots {
    /** The marker a disposed slot holds. */
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposableSlots() {
    }

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Puts next in the slot (the old one is not disposed); a disposed slot disposes next instead. */
    public static boolean replace(DisposableSlot slot, Disposable next) {
        while (true) {
            Disposable current = slot.get();
            if (current == DISPOSED) {
                if (next != null) next.dispose();
                return false;
            }
            if (slot.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Puts next in an empty slot; false (and next disposed) when the slot already holds one. */
    public static boolean setOnce(DisposableSlot slot, Disposable next) {
        if (slot.compareAndSet(null, next)) {
            return true;
        }
        next.dispose();
        return false;
    }

    /** Disposes the slot's content and marks it disposed. */
    public static boolean dispose(DisposableSlot slot) {
        Disposable current = slot.get();
        if (current != DISPOSED) {
            current = slot.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) current.dispose();
                return true;
            }
        }
        return false;
    }
}
