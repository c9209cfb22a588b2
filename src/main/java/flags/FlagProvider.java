/*
 * Declares a binder interface for flags. init hands over a handle, and each typed getter sends a
 * key, a default value and a source int and returns a value of that type.
 */
package flags;

import android.os.IInterface;

import wrapper.RemoteAdHandle;

public interface FlagProvider extends IInterface {
    void init(RemoteAdHandle remoteAdHandle);

    boolean getBooleanFlagValue(String key, boolean defaultValue, int source);

    int getIntFlagValue(String key, int defaultValue, int source);

    long getLongFlagValue(String key, long defaultValue, int source);

    String getStringFlagValue(String key, String defaultValue, int source);
}
