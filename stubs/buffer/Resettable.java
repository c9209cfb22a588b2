// Stands for a library callback (renamed) that restores a counting buffer's full count.
package buffer;

public interface Resettable {
    void resetCount();
}
