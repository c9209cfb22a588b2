// Stands for the Firebase transport runtime's Priority (com.google.android.datatransport.Priority):
// how urgently a transport context's events are sent.
package encoding;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
