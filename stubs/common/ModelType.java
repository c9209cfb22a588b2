// Stands for ML Kit's text-recognition model type reported with the statistics.
package common;

public enum ModelType {
    TYPE_THIN,
    TYPE_THICK
}
