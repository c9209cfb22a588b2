// Stands for WorkManager's StartStopToken: names the work spec, and its generation, a start request
// is for.
package worker;

public final class WorkToken {
    public final String workSpecId;
    public final int generation;

    public WorkToken(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
