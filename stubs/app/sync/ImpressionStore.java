// Stands for Firebase In-App Messaging's ImpressionStorageClient (renamed); the same client as the
// machine-named t5.q_2, which it extends (a = the proto store, b = the impressions in memory).
package app.sync;

import responses.ImpressionList;
import singles.MaybeResult;

public class ImpressionStore extends t5.q_2 {
    /** No impressions recorded. */
    public static final ImpressionList EMPTY = ImpressionList.getDefault();

    public ImpressionStore(ProtoStore store) {
        super(store);
    }

    /**
     * getAllImpressions: the impressions in memory, else those in the store (then kept in memory);
     * a failure clears the in-memory copy.
     */
    public reactive.AsyncResult load() {
        return new MaybeResult(b.switchIfEmpty(a.a().doOnSuccess(value -> b = Q7.g_2.a(value)))
                .doOnError(error -> b = b8.e_2.q));
    }
}
