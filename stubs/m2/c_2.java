// Stands for Datatransport's LogEventDropped.Reason under its machine-made name (the library's own
// spelling INVALID_PAYLOD kept).
package m2;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
