// Stands for machine-named small steps of Firebase In-App Messaging's fetch chain, told apart by
// kind: 8 = the installation id filter (both id and token present), 9 = logs a fetched response,
// 10 = logs a failed fetch.
package t5;

import android.util.Log;

import io.reactivex.rxjava3.functions.Predicate;

public final class l_2 implements Predicate<Object>, A6.a_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    /** Kind 8: an installation id result is usable when its id and token are not empty. */
    @Override
    public boolean test(Object value) {
        d_2 identity = (d_2) value;
        return identity.a != null && !identity.a.isEmpty() && identity.b != null
                && identity.b.a != null && !identity.b.a.isEmpty();
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9:
                Log.i("FIAM.Headless", "Successfully fetched messages from backend: " + value);
                break;
            case 10:
            default:
                Log.w("FIAM.Headless", "Service fetch error: " + ((Throwable) value).getMessage());
                break;
        }
    }
}
