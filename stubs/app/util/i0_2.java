// Stands for RxJava's Exceptions (throwIfFatal) under its machine-made name.
package app.util;

public final class i0_2 {
    private i0_2() {
    }

    /** Rethrows errors no code should catch (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void a(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
