// Stands for the Mobile Ads SDK's futures/checks helper (machine-made name): A = builder check,
// N = immediate future,
// Q = transform a future with a function on an executor (a function may answer with a future,
// which is then waited for).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class cw {
    private cw() {
    }

    /** Checks that a builder was given the instance of the required type. */
    public static void A(Class<?> type, Object instance) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static oy N(Object value) {
        return new oy(value);
    }

    public static Tx Q(Tx input, Function<Object, Object> function, Executor executor) {
        Tx output = new Tx();
        input.whenComplete((value, error) -> {
            if (error != null) {
                output.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    Object result = function.apply(value);
                    if (result instanceof Tx) {
                        ((Tx) result).whenComplete((inner, innerError) -> {
                            if (innerError != null) {
                                output.completeExceptionally(innerError);
                            } else {
                                output.complete(inner);
                            }
                        });
                    } else {
                        output.complete(result);
                    }
                } catch (RuntimeException e) {
                    output.completeExceptionally(e);
                }
            });
        });
        return output;
    }
}
