// Stands for the Mobile Ads SDK's settings manager binder interface (IMobileAdsSettingManager.Stub): an in-process stand-in.
package app.ads.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.List;

import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.ja;
import wrapper.RemoteAdHandle;

/**
 * The calls of this remote interface, served in process (no Play services here).
 */
public abstract class SettingsServiceBase extends Binder implements IInterface {

    /**
     * No onTransact override here, so transactions sent to this binder never reach these methods.
     * The SDK's generated Stub dispatches each one by its code.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean isMuted();

    public abstract void setApplicationCode(String str);

    public abstract float getVolume();

    public abstract String getVersionString();

    public abstract List getStatuses();

    public abstract void disable();

    public abstract void reportInitFailure();

    public abstract void registerHandle(String str, RemoteAdHandle remoteAdHandle);

    public abstract void setMuted(boolean z);

    public abstract void setSettingsCallback(SettingsCallback settingsCallback);

    public abstract void setEnabled(boolean z);

    public abstract void attachHandle(String str, RemoteAdHandle remoteAdHandle);

    public abstract void setTag(String str);

    public abstract void setAdapter(Ua ua);

    public abstract void applyUpdate(SettingsUpdate settingsUpdate);

    public abstract void setSettings(ja settings);

    public abstract void setVolume(float f);

    public abstract void setPlugin(String str);

}
