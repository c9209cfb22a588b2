// Stands for PerfMark's TaskCloseable (renamed): the open trace task; tracing is off here.
package tracing;

/** An open trace task. */
public final class Hook {
    Hook() {
    }
}
