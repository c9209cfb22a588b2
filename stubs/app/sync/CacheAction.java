// Stands for machine-named steps of Firebase In-App Messaging's CampaignCacheClient told apart by
// kind: 0 = a response read from storage is held in memory, 1 = whether a response is still valid
// (before its expiry time, when it has one), 2 = a read failure drops the response in memory.
package app.sync;

import functions.ValueConsumer;
import functions.ValuePredicate;

public final class CacheAction implements ValueConsumer, ValuePredicate {
    public final CampaignCache cache;
    public final int kind;

    public CacheAction(CampaignCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                cache.d = (d6.j) value;
                break;
            case 2:
            default:
                cache.d = null;
                break;
        }
    }

    /** isResponseValid: a response with an expiry time is valid until then, one without always. */
    @Override
    public boolean test(Object value) {
        if (value instanceof d6.j) {
            long expiry = ((d6.j) value).A();
            if (expiry != 0L) {
                return System.currentTimeMillis() < expiry;
            }
        }
        return true;
    }
}
