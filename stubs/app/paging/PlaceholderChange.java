// Paging library internal (DiffingChangePayload): the payload of a change that only moves or
// fills placeholders.
package app.paging;

public enum PlaceholderChange {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
