// Stands for a machine-named two-value combiner of Firebase In-App Messaging told apart by kind;
// kind 14 = InstallationIdResult.create: the installation id and its token result become a t5.d_2.
package combiners;

import installations.AuthToken;

import io.reactivex.rxjava3.functions.BiFunction;

public final class IndexedCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public IndexedCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 14:
            default:
                String token = second instanceof AuthToken ? ((AuthToken) second).token : (String) second;
                return new t5.d_2((String) first, token);
        }
    }
}
