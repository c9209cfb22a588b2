// Stand-in for the Mobile Ads SDK's query-info result: the query info, its request JSON and extras.
package signals;

import android.os.Bundle;

public class QueryInfoResult {
    public final Object queryInfo;
    public final String requestJson;
    public final Bundle extras;

    public QueryInfoResult(Object queryInfo, String requestJson, Bundle extras) {
        this.queryInfo = queryInfo;
        this.requestJson = requestJson;
        this.extras = extras;
    }
}
