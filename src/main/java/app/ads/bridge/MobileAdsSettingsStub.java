/*
 * Settings service that gives fixed answers and ignores nearly all input: not muted, volume 1.0,
 * an empty version string and an empty status list. Every setter drops its argument except
 * setSettings. reportInitFailure logs, then posts a SwitchRunnable of kind 2 to the platform
 * handler. When that task runs, it reads the stored ja and, if one is present, passes it an empty
 * list.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.ja;

import java.util.Collections;
import java.util.List;

import adutil.Log;
import adutil.Platform;
import wrapper.RemoteAdHandle;

public final class MobileAdsSettingsStub extends SettingsServiceBase {
    /**
     * Null until setSettings is called. The posted kind 2 task reads it when the task runs, not
     * when reportInitFailure posts it.
     */
    public ja settings;

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final void setApplicationCode(String str) {
    }

    @Override
    public final float getVolume() {
        return 1.0f;
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final List getStatuses() {
        // Collections.emptyList is immutable, so callers cannot add to the result.
        return Collections.emptyList();
    }

    @Override
    public final void disable() {
    }

    @Override
    public final void reportInitFailure() {
        Log.i("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        Platform.handler.post(new SwitchRunnable(this, 2));
    }

    @Override
    public final void registerHandle(String str, RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setSettingsCallback(SettingsCallback settingsCallback) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void attachHandle(String str, RemoteAdHandle remoteAdHandle) {
    }

    @Override
    public final void setTag(String str) {
    }

    @Override
    public final void setAdapter(Ua ua) {
    }

    @Override
    public final void applyUpdate(SettingsUpdate settingsUpdate) {
    }

    @Override
    public final void setSettings(ja settings) {
        this.settings = settings;
    }

    @Override
    public final void setVolume(float f) {
    }

    @Override
    public final void setPlugin(String str) {
    }
}
