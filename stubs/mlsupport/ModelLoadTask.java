// Stands for ML Kit's logging task (renamed): records the event of a model (its creation) with the
// model details, on the ML Kit thread.
package mlsupport;

import app.util.EventCode;
import app.util.ModelSource;

public final class ModelLoadTask implements Runnable {
    public final ModelSource source;
    public final GraphWrapper details;
    public final EventCode event;
    public final String path;
    public final int kind;

    public ModelLoadTask(ModelSource source, GraphWrapper details, EventCode event, String path, int kind) {
        this.source = source;
        this.details = details;
        this.event = event;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.log(event, path + " " + details);
    }
}
