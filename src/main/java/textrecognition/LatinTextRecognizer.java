/*
 * Sets up a Latin-script text recognizer on top of BaseRecognizer and hands its model load to the
 * shared executor as soon as it is constructed. The options decide thick versus thin, which sets
 * both the graph's model type and the features the recognizer reports. The options must be a
 * ModelOptions, since both members cast them.
 */
package textrecognition;

import app.util.EventCode;
import app.util.InputBuilder;
import app.util.ModelSource;
import common.ModelType;
import app.util.ScriptOptions;
import app.util.ScriptType;
import app.util.TextOptions;

import java.util.concurrent.Executor;

import mlcommon.Features;
import mlcommon.TaskExecutor;

import mlsupport.GraphWrapper;
import mlsupport.ModelLoadTask;

import modelgraph.TfGraph;

import playservices.Feature;

import recognition.BaseRecognizer;

import scriptoptions.ScriptOptionsBuilder;

import textoptions.ModelOptions;

public final class LatinTextRecognizer extends BaseRecognizer implements session.LifecycleCloseable {

    public final session.RecognizerOptions options;

    public LatinTextRecognizer(RecognizerImpl recognizer, Executor executor, ModelSource modelSource, session.RecognizerOptions options) {
        super(recognizer, executor);
        this.options = options;
        // The graph gets the model type and a Latin input config, is wrapped, and is passed to a
        // ModelLoadTask together with the model source, its path and the create event code.
        final TfGraph graph = new TfGraph();
        graph.modelType = ((ModelOptions) options).isThick() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        InputBuilder inputBuilder = new InputBuilder(0);
        ScriptOptionsBuilder newBuilder = new ScriptOptionsBuilder();
        newBuilder.scriptType = ScriptType.LATIN;
        inputBuilder.scriptOptions = new ScriptOptions(newBuilder);
        graph.inputConfig = new TextOptions(inputBuilder);
        GraphWrapper wrapper = new GraphWrapper(graph, 1);
        EventCode eventCode = EventCode.ON_DEVICE_TEXT_CREATE;
        String path = modelSource.getPath();
        ModelLoadTask task = new ModelLoadTask(modelSource, wrapper, eventCode, path, 23);
        TaskExecutor.INSTANCE.execute(task);
    }

    @Override
    public final Feature[] getFeatures() {
        // A thick model reports the full feature set, while a thin model reports only the basic
        // feature.
        return ((ModelOptions) options).isThick() ? Features.ALL : new Feature[]{Features.BASIC};
    }
}
