// Stands for EmojiCompat's FontRequestMetadataLoader (renamed): fetches the emoji font from a font
// provider through androidx.core's FontsContractCompat on callbackExecutor; the loaded Typeface
// goes to the callback.
package emoji;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

public class EmojiLoaderImpl implements EmojiLoader {
    public final Object lock = new Object();
    public Executor callbackExecutor;
    public final Context context;
    public final FontRequest request;

    public EmojiLoaderImpl(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(LoadCallback callback) {
        Executor executor;
        synchronized (lock) {
            // With no callbackExecutor the font is fetched on the calling thread, unlike
            // EmojiCompat, which then makes its own background thread.
            executor = callbackExecutor != null ? callbackExecutor : Runnable::run;
        }
        executor.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContractCompat.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                Typeface typeface = FontsContractCompat.buildTypeface(context, null, fonts);
                if (typeface == null) {
                    throw new RuntimeException("Unable to open emoji font");
                }
                callback.onLoaded(typeface);
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
