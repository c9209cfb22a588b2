/*
 * BaseInfo built from RemoteData plus a list of entries, either mapped from the data's children
 * through a ValueProvider or, in the second constructor, taken as given.
 */
package session;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

import base.BaseInfo;
import drawing.ValueProvider;
import util.CollectionUtils;
import util.RemoteData;

public final class RemoteInfo extends BaseInfo {
    public final List entries;

    public RemoteInfo(RemoteData remoteData) {
        super(remoteData.text, remoteData.bounds, remoteData.points, remoteData.label);
        ValueProvider valueProvider = new ValueProvider(27);
        this.entries = CollectionUtils.map(remoteData.children, valueProvider);
    }

    public RemoteInfo(String str, Rect rect, List list, String str2, AbstractList abstractList) {
        super(str, rect, list, str2);
        this.entries = abstractList;
    }
}
