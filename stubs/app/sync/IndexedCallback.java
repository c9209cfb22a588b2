// Stands for machine-named small steps of Firebase In-App Messaging's stream manager told apart by
// kind: functions 2 (impressions -> their list), 3 (list -> Observable of its items), 4 (impression
// -> campaign id), 13 (cache write error -> completes), 18 (campaign -> itself when it can be shown,
// else empty); predicates 14 (any value), 15 (not impressed); action 11 (cache written); consumers
// 12, 16, 17, 19 log a cache or impression store outcome.
package app.sync;

import android.util.Log;

import campaigns.CampaignContent;
import functions.ValueConsumer;
import functions.ValueFunction;
import functions.ValuePredicate;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import reactive.AsyncResult;
import singles.EmptySingle;

public final class IndexedCallback implements ValueConsumer, ValueFunction, ValuePredicate,
        io.reactivex.rxjava3.functions.Action {
    private static final String TAG = "FIAM.Headless";

    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return ((d6.d_2) value).z();
            case 3:
                return Observable.fromIterable((Iterable<Object>) value);
            case 4:
                return ((d6.b_2) value).A();
            case 13:
                return Completable.complete();
            case 18:
            default: {
                // A campaign can be shown when it carries a payload (primary or experiment).
                CampaignContent content = (CampaignContent) value;
                return content.payload != null ? AsyncResult.just(content) : EmptySingle.INSTANCE;
            }
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 15:
                return !((Boolean) value);
            case 14:
            default:
                return true;
        }
    }

    @Override
    public void run() {
        Log.d(TAG, "Wrote to cache");
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12:
                Log.w(TAG, "Cache write error: " + ((Throwable) value).getMessage());
                break;
            case 16:
                Log.d(TAG, "Fetched from cache");
                break;
            case 17:
                Log.w(TAG, "Cache read error: " + ((Throwable) value).getMessage());
                break;
            case 19:
            default:
                Log.w(TAG, "Impressions store read fail: " + ((Throwable) value).getMessage());
                break;
        }
    }
}
