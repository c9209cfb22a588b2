// Stands for ML Kit's parcelled recognition result: the full text and its raw text blocks
// (util.RemoteData).
package util;

import java.util.List;

/**
 * Raw recognized text with its blocks.
 */
public class GroupData {
    public final String name;
    public final List items;

    public GroupData(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
