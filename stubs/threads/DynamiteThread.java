// Stands for Play services' dynamite loader thread: a daemon thread that only waits, kept so its
// context class loader can be set and read.
package threads;

/**
 * Thread holding the dynamite context class loader.
 */
public class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
