// Stands for a library's label supplier (renamed): gives a label, or null for none.
package app.io;

public interface LabelSource {
    String getLabel();
}
