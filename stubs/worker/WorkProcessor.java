// Stands for WorkManager's Processor: joined to the real androidx.work.impl.Processor, which runs
// the worker of a work spec.
package worker;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

public final class WorkProcessor {
    public final Processor processor;

    public WorkProcessor(Processor processor) {
        this.processor = processor;
    }

    /** Starts the token's work; the extras (content URIs, networks) are not carried over here. */
    public boolean startWork(WorkToken token, androidx.window.layout.s extras) {
        return processor.startWork(new StartStopToken(new WorkGenerationalId(token.workSpecId, token.generation)));
    }
}
