// Stands for a library's string lookup callback (renamed): the value under key in group, or null.
package util;

public interface PageSource {
    String lookupString(String group, String key);
}
