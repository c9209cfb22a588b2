// Stands for WorkManager's WorkSpec.WorkInfoPojo: one workspec row with its tags and progress.
package workspec;

import java.util.List;

import workdata.WorkConstraints;
import workdata.WorkData;

/**
 * One work spec's row with its tags and progress, every field final and set only by the
 * constructor; SpecMappers reads just id, state and tags from it.
 */
public final class SpecRecord {
    public final String id;
    public final int state;
    public final WorkData output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public final int runAttemptCount;
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    public final List tags;
    /** WorkData of each progress row. */
    public final List progress;

    public SpecRecord(String id, int state, WorkData output, long initialDelay, long intervalDuration,
            long flexDuration, WorkConstraints constraints, int runAttemptCount, int backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }
}
