/*
 * Concrete BaseInfo that adds nothing and passes its four arguments unchanged to the base.
 */
package session;

import android.graphics.Rect;

import java.util.List;

import base.BaseInfo;

public final class ClientInfo extends BaseInfo {
    public ClientInfo(String str, Rect rect, List list, String str2) {
        super(str, rect, list, str2);
    }
}
