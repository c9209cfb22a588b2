// Stands for ML Kit's recognized-language entry (renamed): a language tag with its confidence.
package app.util;

public final class LanguageInfo {
    /** The undetermined language ("und"). */
    public static final LanguageInfo DEFAULT_LANGUAGE_INFO = new LanguageInfo("und", 0f);

    public final String languageTag;
    public final float confidence;

    public LanguageInfo(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }
}
