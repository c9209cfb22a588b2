// Stands for the "nothing recorded" answer of Firebase In-App Messaging's impression check, as an
// RxJava Single under a renamed package: gives false (not impressed).
package optionals;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class EmptyOptional extends Single<Object> {
    private final Single<Object> source = Single.just(Boolean.FALSE);

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
