// Stands for WorkManager's StartStopToken (renamed): names one run of a work item.
package app.work;

public final class WorkToken {
    public final String workSpecId;

    public WorkToken(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    /** The token for one generation of a work spec. */
    public WorkToken(app.preference.WorkId id) {
        this(id.workSpecId);
    }
}
