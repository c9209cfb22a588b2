package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the LANG preference to a context's resources.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * A context whose resources use the given language; it also becomes the default locale.
     */
    public static Context wrap(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Same as wrap, for attachBaseContext. */
    public static Context wrapContext(Context context, String language) {
        return wrap(context, language);
    }

    /** Switches the context's own resources to the given language. */
    @SuppressWarnings("deprecation")
    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
