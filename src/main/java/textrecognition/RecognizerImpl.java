/*
 * Runs text recognition on an engine under the instance lock and records the outcome of every
 * call. Each call's result code and latency are posted through the model source, sent as a
 * Latin-script input request on the shared executor, and offered to a metrics logger. The logger
 * sends one event batch only when its stored time check passes. The static firstRun flag stays
 * true until the first successful recognition by any instance and is reported with each event.
 */
package textrecognition;

import android.content.Context;
import android.os.SystemClock;

import app.scan.callbacks.FragmentEventRelay;
import app.util.EventCode;
import app.util.InputBuilder;
import app.util.InputRequest;
import app.util.ModelSource;
import app.util.ResultCode;
import app.util.ScriptOptions;
import app.util.ScriptType;

import background.RecognitionTask;

import base.RecognizerBase;

import callbacks.MetricsCallback;

import errors.RecognitionException;

import imageinput.ImageDecoder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import listeners.MotionCallback;

import metrics.MetricsBatch;
import metrics.MetricsEvent;

import mlcommon.AppContextProvider;
import mlcommon.TaskExecutor;

import mlsupport.ConnectionHolder;
import mlsupport.LogEventTask;

import recognition.RecognizerConfig;

import scriptoptions.ScriptOptionsBuilder;

import telemetry.MetricsQueue;

import textoptions.ModelOptions;

public final class RecognizerImpl extends RecognizerBase {

    public static boolean firstRun;
    public static final RecognizerConfig DEFAULT_CONFIG = RecognizerConfig.DEFAULT;
    /**
     * A single connection holder is shared by all instances and set as each instance's holder.
     */
    public static final ConnectionHolder sharedHelper;
    public final ModelSource modelInfo;
    public final RecognitionEngine engine;
    public final FragmentEventRelay metricsLogger;
    public final session.RecognizerOptions options;

    static {
        sharedHelper = new ConnectionHolder();
        firstRun = true;
    }

    /**
     * The counter and the initialized flag start at zero and false for each instance. The metrics
     * logger is built from the global app context, so AppContextProvider must be ready before
     * construction.
     */
    public RecognizerImpl(ModelSource modelSource, RecognitionEngine engine, session.RecognizerOptions options) {
        super();
        this.counter = new AtomicInteger(0);
        this.initialized = new AtomicBoolean(false);
        this.holder = RecognizerImpl.sharedHelper;
        this.modelInfo = modelSource;
        this.engine = engine;
        final Context context = AppContextProvider.get().getContext();
        this.metricsLogger = new FragmentEventRelay(context);
        this.options = options;
    }


    @Override
    public final session.ItemGroup recognizeText(final ImageDecoder image) throws RecognitionException {
        session.ItemGroup itemGroup;
        // Synchronizing on the instance lets only one recognition run per recognizer at a time.
        // The start time is taken before the engine call, so the measured latency includes that
        // call.
        synchronized (this) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            try {
                itemGroup = engine.recognize(image);
                logEvent(ResultCode.NO_ERROR, elapsedRealtime, image);
                // firstRun is cleared only after logging, so the first successful call still
                // reports true.
                RecognizerImpl.firstRun = false;
            } catch (RecognitionException rve) {
                // A failure is logged as MODEL_NOT_DOWNLOADED when the exception code is 14 and as
                // UNKNOWN_ERROR otherwise, then rethrown unchanged.
                logEvent(rve.code == 14 ? ResultCode.MODEL_NOT_DOWNLOADED : ResultCode.UNKNOWN_ERROR, elapsedRealtime, image);
                throw rve;
            }
        }
        return itemGroup;
    }


    public final void logEvent(final ResultCode resultCode, final long inferenceStartTimeMillis, final ImageDecoder image) {
        // Latency uses the elapsed-realtime clock, which wall-clock changes do not affect. The
        // event's start time is later derived as wall time minus latency; for example, 10,000 ms
        // minus 250 gives 9,750.
        final long latencyMillis = SystemClock.elapsedRealtime() - inferenceStartTimeMillis;
        final LogEventTask task = new LogEventTask(this, latencyMillis, resultCode, image);

        this.modelInfo.post(task, EventCode.ON_DEVICE_TEXT_DETECT);
        final InputBuilder newBuilder = new InputBuilder(0);
        newBuilder.input = resultCode;
        newBuilder.firstRun = RecognizerImpl.firstRun;
        final ScriptOptionsBuilder newBuilder2 = new ScriptOptionsBuilder();
        final ScriptType latin = ScriptType.LATIN;
        newBuilder2.scriptType = latin;
        newBuilder.scriptOptions = new ScriptOptions(newBuilder2);
        final InputRequest request = new InputRequest(newBuilder);
        final RecognitionTask recognitionTask = new RecognitionTask(this.modelInfo, request, latencyMillis, new MotionCallback(this, 25));
        TaskExecutor.INSTANCE.execute(recognitionTask);
        final long currentTimeMillis = System.currentTimeMillis();
        final FragmentEventRelay metricsLogger = this.metricsLogger;
        // The event id depends only on whether the model is thick.
        final int eventId = ((ModelOptions) this.options).isThick() ? 24317 : 24306;
        final long startTimeMillis = currentTimeMillis - latencyMillis;
        final int code = resultCode.code;
        // Locking the logger keeps two threads from passing the time check at once. A stored -1
        // lets the batch through. Otherwise, with a last value of 1,000,000 ms, a call at
        // 2,900,000 sends because the gap exceeds 1,800,000, and a call at 2,500,000 does not.
        synchronized (metricsLogger) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // metrics are sent at most once every 30 minutes
            if (((AtomicLong)metricsLogger.secondary).get() == -1L || elapsedRealtime - ((AtomicLong)metricsLogger.secondary).get() > TimeUnit.MINUTES.toMillis(30L)) {
                ((MetricsQueue)metricsLogger.primary).enqueue(new MetricsBatch(Arrays.asList(new MetricsEvent(eventId, code, 0, startTimeMillis, currentTimeMillis, null, null, 0, -1)), 0)).onComplete(new MetricsCallback(metricsLogger, elapsedRealtime, 12));
            }
        }
    }
}
