// Stands for WorkManager's StartStopToken: names the work spec a start request is for.
package worker;

public final class WorkToken {
    public final String workSpecId;

    public WorkToken(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
