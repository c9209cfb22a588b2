// Stands for ML Kit's optional-module feature table (renamed): the features of the text
// recognizer.
package mlcommon;

import playservices.Feature;

public final class Features {
    public static final Feature BASIC = new Feature("ocr", 1L);
    public static final Feature ALL_SCRIPTS = new Feature("ocr_common", 1L);
    public static final Feature[] ALL = {BASIC, ALL_SCRIPTS};

    private Features() {
    }
}
