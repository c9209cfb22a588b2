// Stands for AndroidX customview's Openable (a container that opens and closes, such as a
// drawer layout).
package widgets;

public interface OpenableLayout {
    boolean isOpen();

    void open();

    void close();
}
