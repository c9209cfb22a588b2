/*
 * Pairs a display label with the integer sort code that SortOptionsAdapter compares to decide
 * which row is checked.
 */
package app.documents.ui;

import java.util.ArrayList;

public final class SortOption {

    public final String label;
    public final int value;

    public SortOption(String label, int value) {
        new ArrayList<>();
        this.label = label;
        this.value = value;
    }
}
