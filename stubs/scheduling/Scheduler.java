// Stands for a time-driven scheduler (a clock-advanced task queue): advanceTo runs what is due.
package scheduling;

public interface Scheduler {
    void advanceTo(long nowMs);
}
