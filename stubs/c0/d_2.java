// Stands for AndroidX customview's Openable under its machine-made name.
package c0;

public interface d_2 {
    boolean isOpen();

    void open();

    void close();
}
