/*
 * Concrete BaseInfo with no additions; the constructor hands its four arguments to BaseInfo
 * unchanged.
 */
package session;

import android.graphics.Rect;

import java.util.List;

import base.BaseInfo;

public final class ServerInfo extends BaseInfo {
    public ServerInfo(String str, Rect rect, List list, String str2) {
        super(str, rect, list, str2);
    }
}
