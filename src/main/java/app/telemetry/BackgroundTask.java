/*
 * Packs a small piece of deferred work into a Runnable: run() switches on action, casts target and
 * argument to the types that case expects and performs it, so the constructor must pair each
 * action with matching objects or run() fails with ClassCastException. Cases 0 to 20 each handle
 * one kind of work, and every other action value falls through to the experiment-registration
 * default. Action 0 is queued by PrefsCache to open its preferences on its executor thread; other
 * cases keep serial executors draining, complete or cancel futures, notify listeners, or finish
 * scheduled jobs.
 */
package app.telemetry;

import com.galdetro.documentscanner.R;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.window.layout.F_2;

import app.campaigns.ExperimentPayload;
import app.components.DeferredProvider;
import app.components.LazySet;
import app.concurrent.ListenableFuture;
import app.constraints.StateTracker;
import encoding.Priority;
import app.dispatch.ActionDispatcher;
import app.documentlist.GalleryActionCallback;
import app.executors.SerialExecutor;
import app.experiments.ExperimentException;
import app.experiments.ExperimentInfo;
import app.experiments.ExperimentRegistry;
import app.fonts.FontCallback;
import app.foreground.ForegroundRunnable;
import app.futures.Cancellation;
import app.futures.SettableFuture;
import app.inject.DeferredHandler;
import app.inject.Provider;
import app.launch.WorkLauncher;
import app.listeners.StateListener;
import app.messaging.ExperimentHelper;
import app.profiles.HandlerCompat;
import app.profiles.ProfileRunnable;
import app.proto.AppProcessState;
import app.proto.ResultCallback;
import app.proto.TraceMetric;
import app.reports.ReportQueue;
import app.results.RetryResult;
import app.runtime.EventTransport;
import events.DocumentPage;
import app.runtime.TransportRuntime;
import app.scan.callbacks.SharePdfTask;
import app.scheduling.WorkTimeLimiter;
import app.threads.CompletableResult;
import app.threads.PolicyThreadFactory;
import app.transport.MetricTransport;
import app.transport.PendingMetric;
import app.util.ImageLoader;
import app.util.LogTags;
import app.util.Logger2;
import app.version.ProviderWrapper;
import app.work.ConstraintTrackingWorker;
import app.work.WorkRunner;
import app.work.WorkToken;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.galdetro.documentscanner.SharePDFActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

// Runs one of several small tasks, chosen by action, on the two captured objects.
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 20, negative ones included, reaches the
     * default branch.
     */
    public final int action;
    /**
     * First object for the chosen case, cast in run() to the type that case expects.
     */
    public final Object target;
    /**
     * Second object for the chosen case; like target, its expected type depends on action.
     */
    public final Object argument;

    public BackgroundTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Either defers the provider or resolves it now: while the set's values list is still null the
     * provider is queued in providers, otherwise provider.get() is called and its result added;
     * holding the set's lock keeps the null check and the add together against other code
     * synchronizing on the same set.
     */
    private final void addResultToList() {
        final LazySet lazySet = (LazySet) this.target;
        final Provider provider = (Provider) this.argument;
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.providers.add(provider);
                return;
            }
            lazySet.values.add(provider.get());
        }
    }

    private final void propagateFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        final ListenableFuture innerFuture = (ListenableFuture) this.argument;
        synchronized (constraintTrackingWorker.G) {
            if (constraintTrackingWorker.H) {
                SettableFuture future = constraintTrackingWorker.I;
                future.set(new RetryResult());
            } else {
                constraintTrackingWorker.I.setFuture(innerFuture);
            }
        }
    }

    @Override
    public final void run() {
        // Loop counter used only by case 17.
        int index = 0;
        switch (this.action) {
            case 0:
                PrefsCache prefsCache = (PrefsCache) this.target;
                Context context = (Context) this.argument;
                // initSharedPreferences can queue several of these tasks before the first one
                // finishes; the single-thread executor runs them in turn, so this check lets every
                // later one return, and a null context leaves prefs unset.
                if (prefsCache.prefs != null || context == null) {
                    return;
                }
                // Mode 0 is Context.MODE_PRIVATE; prefs is volatile, so this assignment becomes
                // visible to threads calling the put methods.
                prefsCache.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                return;
            case 1:
                Context context2 = (Context) this.argument;
                // From API 28 an async Handler is created on the main looper; older versions fall
                // back to a plain Handler on the same looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the ProfileRunnable is posted after 5000 to
                // 5999 ms, for example 5000 + 437 = 5437 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileRunnable(context2, 0), 5000 + nextInt);
                return;
            case 2:
                ((FontCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 3:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Builds the metric from the callback and logs it tagged with the
                // FOREGROUND_BACKGROUND process state.
                TraceMetric traceMetric = (TraceMetric) ((ResultCallback) this.argument).build();
                AppProcessState appProcessState = AppProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.C.log(traceMetric, appProcessState);
                return;
            case 4:
                Runnable command = (Runnable) this.target;
                SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                // The finally block calls scheduleNext even when command throws, so the serial
                // executor moves on to its next queued task instead of stalling; the exception
                // itself still propagates.
                try {
                    command.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 5:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider newProvider = (Provider) this.argument;
                // A provider can be installed only once; any delegate other than EMPTY means one
                // was already set.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler deferredHandler;
                // Takes the pending handler and installs the new delegate in one locked step, then
                // calls the handler after releasing the lock so its callback runs without holding
                // the provider's monitor.
                synchronized (deferredProvider) {
                    deferredHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = newProvider;
                }
                deferredHandler.handle(newProvider);
                return;
            case 6:
                addResultToList();
                return;
            case 7:
                PolicyThreadFactory threadFactory = (PolicyThreadFactory) this.target;
                // Priority and StrictMode policy apply to the current thread, so they are set
                // before the wrapped runnable runs on it; a null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 8:
                Callable callable = (Callable) this.target;
                ProviderWrapper provider = (ProviderWrapper) this.argument;
                // The callable's value, or any Exception it throws, is delivered to the wrapper's
                // CompletableResult and does not escape run(); a Throwable that is not an
                // Exception still propagates.
                try {
                    Object call = callable.call();
                    ((CompletableResult) provider.target).set(call);
                    return;
                } catch (Exception exception) {
                    ((CompletableResult) provider.target).setException(exception);
                    return;
                }
            case 9:
                MetricTransport metricTransport = (MetricTransport) this.target;
                PendingMetric pendingMetric = (PendingMetric) this.argument;
                // Forwards the pending metric's builder and app state to the transport.
                metricTransport.dispatch(pendingMetric.builder, pendingMetric.appState);
                return;
            case 10:
                ReportQueue reportQueue = (ReportQueue) this.target;
                // Re-targets the transport's context at HIGHEST priority and asks the runtime's
                // uploader to send it; any Exception from these steps is swallowed by the catch
                // below.
                try {
                    EventTransport transport = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof EventTransport) {
                        DocumentPage transportContext = transport.context.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else if (Log.isLoggable(LogTags.tag("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (Exception e3) {
                    // failures are ignored; the latch is released regardless
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 11:
                androidx.window.layout.x_2 callbackWrapper = (androidx.window.layout.x_2) this.target;
                F_2 newLayoutInfo = (F_2) this.argument;
                callbackWrapper.c.accept(newLayoutInfo);
                return;
            case 12:
                WorkRunner workRunner = (WorkRunner) this.target;
                Future future = (ListenableFuture) this.argument;
                // Only a Cancellation stored in the runner's result future triggers cancel(true),
                // which may interrupt the given future's running work; any other state leaves that
                // future untouched.
                if (workRunner.resultFuture.value instanceof Cancellation) {
                    future.cancel(true);
                    return;
                }
                return;
            case 13:
                WorkTimeLimiter timeLimiter = (WorkTimeLimiter) this.target;
                WorkToken token = (WorkToken) this.argument;
                ((WorkLauncher) timeLimiter.launcher).stopWork(token, 3);
                return;
            case 14:
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                try {
                    task.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 15:
                String text = (String) this.argument;
                SharePDFActivity activity = (SharePDFActivity) this.target;
                PDFView pdfView = (PDFView) activity.findViewById(R.id.pdf_view);
                com.google.android.gms.internal.auth.l_2 pdfHelper = new com.google.android.gms.internal.auth.l_2(activity, 17);
                // Hands the activity's scanPages, documentName and text, plus an ActionDispatcher
                // bound to the PDFView, to the helper; any Throwable, Errors included, is printed
                // and a SharePdfTask is posted to the UI thread instead of propagating.
                try {
                    pdfHelper.g(activity.scanPages, activity.documentName, 1, text, new ActionDispatcher(15, activity, pdfView));
                } catch (Throwable e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new SharePdfTask(activity, 0));
                }
                return;
            case 16:
                List list = (List) this.target;
                StateTracker tracker = (StateTracker) this.argument;
                // tracker.currentState is read again for each listener, so a state change during
                // the loop reaches later listeners with the newer value; an empty list notifies no
                // one.
                for (StateListener listener : (List<StateListener>) list) {
                    listener.onStateChanged(tracker.currentState);
                }
                return;
            case 17:
                DocumentPagesGalleryFragment fragment = (DocumentPagesGalleryFragment) this.target;
                String[] paths = (String[]) this.argument;
                int length = paths.length;
                // Starts one ImageLoader load per path into the fragment's host, each with its own
                // GalleryActionCallback; an empty array loads nothing.
                for (; index < length; index++) {
                    String path = paths[index];
                    ImageLoader.load(fragment.host, path, null, true, new GalleryActionCallback(fragment, 2), null);
                }
                return;
            case 18:
                ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.target;
                SettableFuture foregroundFuture = (SettableFuture) this.argument;
                // If the runnable's own future was cancelled, the foreground future is cancelled
                // too; otherwise it is set to follow the worker's asynchronous foreground-info
                // future.
                if (!(foregroundRunnable.future.value instanceof Cancellation)) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 19:
                propagateFuture();
                return;
            case 20:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            default:
                // Every action outside 0 to 20 lands here, so the pair must be an ExperimentHelper
                // and an ExperimentPayload.
                ExperimentPayload payload = (ExperimentPayload) this.argument;
                ExperimentHelper helper = (ExperimentHelper) this.target;
                try {
                    payload.toString();
                    Logger2.log();
                    ExperimentRegistry registry = helper.abTesting;
                    // Converts the payload into an ExperimentInfo, wrapping the start time in a
                    // Date built from epoch milliseconds.
                    ExperimentInfo info = new ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getExperimentStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis());
                    registry.ensureAvailable();
                    // The complete map, trigger event included, is validated before anything is
                    // registered; an ExperimentException from any of these steps is caught and
                    // only its message read, so the steps after the failing one are skipped.
                    ExperimentInfo.validateMap(info.toStringMap());
                    ArrayList arrayList = new ArrayList();
                    HashMap hashMap = info.toStringMap();
                    // Removing triggerEvent from a freshly built map leaves the validated one
                    // untouched, and the registered experiment carries no trigger event.
                    hashMap.remove("triggerEvent");
                    arrayList.add(ExperimentInfo.fromMap(hashMap));
                    registry.addExperiments(arrayList);
                } catch (ExperimentException e4) {
                    e4.getMessage();
                }
                return;
        }
    }
}
