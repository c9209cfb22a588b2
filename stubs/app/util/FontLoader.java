// Stands for EmojiCompat's DefaultEmojiCompatConfig (renamed): finds a system font provider that
// answers the emoji-font action and builds its loader; null when the device has none.
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import emoji.EmojiLoaderImpl;
import fonts.FontHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Returns a loader for the first system-installed provider of the emoji-font action whose package
 * info can be read, built from that provider's authority, package and signing certificates; null
 * when no provider qualifies.
 */
public final class FontLoader {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    public static final String EMOJI_QUERY = "emojicompat-emoji-font";

    private FontLoader() {
    }

    public static FontHandle find(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certs = new ArrayList<>();
            try {
                PackageInfo pkg = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                if (pkg.signatures != null) {
                    for (Signature signature : pkg.signatures) {
                        certs.add(signature.toByteArray());
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName, EMOJI_QUERY,
                    Collections.singletonList(certs));
            return new FontHandle(new EmojiLoaderImpl(context, request));
        }
        return null;
    }
}
