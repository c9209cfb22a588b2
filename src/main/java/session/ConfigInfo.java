/*
 * BaseInfo that also keeps a list of entries, either built by mapping each child of a ConfigData
 * through a PlatformHelper or taken directly from a supplied list.
 */
package session;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

import base.BaseInfo;
import app.compat2.PlatformHelper;
import util.CollectionUtils;
import util.ConfigData;

public final class ConfigInfo extends BaseInfo {
    public final List entries;

    public ConfigInfo(ConfigData configData) {
        super(configData.text, configData.bounds, configData.points, configData.label);
        PlatformHelper platformHelper = new PlatformHelper(27);
        this.entries = CollectionUtils.map(configData.children, platformHelper);
    }

    /**
     * Synchronized getter that returns the stored list itself rather than a copy.
     */
    public final synchronized List getEntries() {
        return this.entries;
    }

    public ConfigInfo(String str, Rect rect, List list, String str2, AbstractList abstractList) {
        super(str, rect, list, str2);
        this.entries = abstractList;
    }
}
